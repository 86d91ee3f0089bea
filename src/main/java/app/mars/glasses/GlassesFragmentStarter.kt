/*
 * Marks PIA data as wanted, then requests the remote PIA list.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment

suspend fun GlassesFragmentStarter(self: MarsGlassesFragment) {
  self.shouldFetchPia = true
  self.fetchRemotePIAList(true)
}
