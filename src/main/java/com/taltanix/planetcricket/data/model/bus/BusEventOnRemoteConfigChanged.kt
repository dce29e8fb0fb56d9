package com.taltanix.planetcricket.data.model.bus

/**
 * Bus event posted when the RemoteConfig changes
 */
class BusEventOnRemoteConfigChanged(var clazz: Class<*>)
