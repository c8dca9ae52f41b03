package attributes.validation

/**
 * Validates specific attributes based on rules specific to whatever you're doing
 */
interface AttributeValidator {
  fun filterNames(names: List<String>): List<String>
  fun filterCounters(counters: Map<String, Long>): Map<String, Long>
  /**
   * The value type T is returned unchanged. Prefix and suffix default to null, and default keys to
   * an empty set.
   */
  fun <T> validateAttributes(
        attributes: Map<String, T>,
        prefix: String? = null,
        suffix: String? = null,
        defaultAttributeKeys: Set<String> = setOf()): Map<String, T>
}
