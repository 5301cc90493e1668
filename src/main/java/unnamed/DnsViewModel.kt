package unnamed

import android.app.Application

/** The DNS list's view model (ServerListLoader kind 0 builds its list). */
open class DnsViewModel(application: Application) : BaseViewModel(application)
