package app.choreographer

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Sealed base type of the handler-backed handle created in ChoreographerCompat.
 */
sealed class ChoreographerHandle : MainCoroutineDispatcher()
