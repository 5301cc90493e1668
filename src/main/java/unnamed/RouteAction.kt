package unnamed

/** The package-change filter under the name ConfigLoader uses: the same lambda as the app catalog's. */
typealias RouteAction = PackageChangeFilter
