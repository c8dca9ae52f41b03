// Part of the stand-in for the monitoring SDK (service not to be had here): the tracer; no trace is
// recorded or sent.
package app.tracer

class Tracer private constructor() {
    class Builder {
        fun build() = Tracer()
    }
}
