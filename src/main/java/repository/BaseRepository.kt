package repository

import api.ApiService

/**
 * Base of the repositories: holds the ApiService, set after construction by BaseRepositoryInjector.
 */
abstract class AllSelectionRepositoryBase {
    lateinit var api: ApiService
}
