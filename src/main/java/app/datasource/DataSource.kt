package app.datasource

/** A source of [T] values. */
interface DataSource<T>
