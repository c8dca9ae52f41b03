/*
 * Subclasses call api directly, and reading it before injection throws.
 */
package repository

import api.ApiService

/**
 * Base of the repositories: holds the ApiService, set after construction by BaseRepositoryInjector.
 */
abstract class BaseRepository {
    lateinit var api: ApiService
}
