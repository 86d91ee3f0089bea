// Stand-in for AndroidUtilCode's NetworkUtils listener types under invented names: the real types.
package network

import com.blankj.utilcode.util.NetworkUtils

typealias NetworkStateListener = NetworkUtils.OnNetworkStatusChangedListener

typealias NetworkDetails = NetworkUtils.NetworkType
