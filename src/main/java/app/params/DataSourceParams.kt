package app.params

/** The params a data source pages with. */
interface DataSourceParams
