// Stand-in for WorkManager's WorkSpec under the name DeviceFilterCollector uses: the minified M4.o.
package app.relay

typealias RelayClient = M4.o
