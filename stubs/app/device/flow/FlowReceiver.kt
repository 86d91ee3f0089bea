// Stand-in for kotlinx.coroutines.flow.FlowCollector as the receiver of a flow { } block, under a renamer name.
package app.device.flow

interface FlowReceiver : kotlinx.coroutines.flow.FlowCollector<Any?>
