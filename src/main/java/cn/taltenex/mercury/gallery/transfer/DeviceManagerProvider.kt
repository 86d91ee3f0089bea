/*
 * Looks up the connectivity device manager each time the lambda is invoked.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.connectivity.ConnectivityComponent

internal val deviceManagerProvider = { ConnectivityComponent.INSTANCE.deviceManager }
