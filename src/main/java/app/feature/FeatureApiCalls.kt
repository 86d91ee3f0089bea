package app.feature

import api.FeatureApi
import cn.taltenex.mercury.main.mars.newfeature.FeatureModel
import cn.taltenex.mercury.network.NetworkResponse

// FeatureApi is declared in Java with the continuation as the last parameter (Retrofit's suspend
// form); these let the repository call its endpoints as suspend functions.

suspend fun FeatureApi.getServiceCode(): NetworkResponse<FeatureModel, Any> =
    getServiceCode()!!

suspend fun FeatureApi.getOpeningFeature(): NetworkResponse<FeatureModel, Any> =
    getOpeningFeature()!!
