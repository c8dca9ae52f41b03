// Part of the stand-in for the monitoring SDK (service not to be had here): the global tracer registry, which keeps nothing.
package app.tracing

import app.tracer.Tracer

object TracerRegistry {
    fun register(tracer: Tracer) {}
}
