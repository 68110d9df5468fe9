package jp.co.weltalin.android.finance

/**
 * Module of the app-wide bindings. Its providers are the factories in app/di (ExecutionThreadsProvider,
 * LogSenderProvider, PvRequestProvider, ...), so the class itself declares nothing.
 */
class ApplicationModule
