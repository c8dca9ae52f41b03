/*
 * Names three timeout sizes, each built with a millisecond count.
 */
package app.timeout

enum class Timeout(millis: Long) {
  SMALL(5000),
  MEDIUM(15000),
  LARGE(60000),
}
