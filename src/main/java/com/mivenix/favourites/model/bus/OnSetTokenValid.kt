/*
 * Mutable event payload carrying a class reference and a validity flag.
 */
package com.mivenix.favourites.model.bus

class OnSetTokenValid(var clazz: Class<*>, var valid: Boolean)
