// Stand-in for an R8-merged kotlinx.coroutines.flow map class under a renamer name: GeneralSettingsMapper(upstream, id),
// id 3 = map { it.supportMixShot } over the glasses' general settings (the X2 home's mix-shot switch).
package glassesui

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GeneralSettingsMapper(@JvmField val upstream: Flow<*>, @JvmField val id: Int) :
    Flow<Any?> by upstream.map({ if (id == 3) (it as GeneralSettingsRequest.GeneralSettings).supportMixShot else it })
