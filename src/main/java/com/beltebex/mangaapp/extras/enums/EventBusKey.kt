/*
 * Keys for event bus messages; the one key signals network availability.
 */
package com.beltebex.mangaapp.extras.enums

enum class EventBusKey constructor(val value: String) {
    NETWORK_IS_AVAILABLE("event_bus_network_is_available")
}
