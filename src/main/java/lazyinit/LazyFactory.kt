package lazyinit

/** The lazy-value helper under the name the frame renderer uses (ExceptionFactory.LazyFactory). */
typealias LazyFactory = ExceptionFactory.LazyFactory
