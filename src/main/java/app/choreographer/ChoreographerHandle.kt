package app.choreographer

import kotlinx.coroutines.MainCoroutineDispatcher as p1_2

/**
 * Sealed base type of the handler-backed handle created in ChoreographerCompat.
 */
sealed class ChoreographerHandle : p1_2()
