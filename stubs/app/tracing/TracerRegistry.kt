// Part of the stand-in for the monitoring SDK (service not to be had here): the global tracer.
package app.tracing

import app.tracer.Tracer

object TracerRegistry {
    var tracer: Tracer? = null
        private set

    fun register(tracer: Tracer) {
        if (this.tracer == null) this.tracer = tracer
    }
}
