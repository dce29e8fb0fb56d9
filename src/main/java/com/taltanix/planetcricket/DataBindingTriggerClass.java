package com.taltanix.planetcricket;

/**
 * This class triggers DataBinding to create the BR class
 * Which is missing whenever there's are no xml's with data bindings
 */
public class DataBindingTriggerClass {

}
