/*
 * Wraps the plaza service behind suspend functions that each await one HttpBean from
 * HttpManager.mPlazaService. Some functions pass their arguments straight through to the service.
 * Others first build a JsonObject body and send that instead; while building it they may drop
 * blank strings or clear region fields. The singleton keeps no state of its own, so its functions
 * can be called in any order.
 */
package com.pelbetro.lawyer.ui.casecenter.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

object CaseCenterRepository {

    suspend fun findBuyingDict(): HttpBean {
        return HttpManager.mPlazaService.findBuyingDict().await()
    }

    suspend fun insertBuying(params: Map<String, String?>): HttpBean {
        // Only non-blank values become properties, so a null, empty or whitespace-only value drops
        // its key; for example {"a" to "x", "b" to " "} sends {"a":"x"}.
        JsonObject().apply {
            params.forEach {
                if (!it.value.isNullOrBlank()) {
                    addProperty(it.key, it.value)
                }
            }
        }.apply {
            // The return inside this inlined lambda leaves insertBuying itself, with the built
            // object as the receiver, so the service result becomes the function's result.
            return HttpManager.mPlazaService.insertBuying(this).await()
        }
    }


    suspend fun queryList(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?,
        province: String?,
        provinceCode: String?,
        city: String?,
        cityCode: String?,
        assetType: Int?,
        priceRanking: Int?
    ): HttpBean {
        // Filters go to the service as separate arguments with no blank filtering, unlike
        // transferList, which puts them into a body.
        return HttpManager.mPlazaService.queryList(
            pageNo,
            pageSize,
            keyWord,
            province,
            provinceCode,
            city,
            cityCode,
            assetType,
            priceRanking
        ).await()
    }

    suspend fun queryDetail(id: String): HttpBean {
        return HttpManager.mPlazaService.queryDetail(id).await()
    }

    suspend fun findList(assetStatus: Int, pageNo: Int, pageSize: Int): HttpBean {
        return HttpManager.mPlazaService.findList(assetStatus, pageNo, pageSize).await()
    }

    suspend fun offlineBuyingByApp(id: String): HttpBean {
        JsonObject().apply {
            // Unlike queryDetail, the id travels inside a JSON body as {"id": id} rather than as a
            // bare argument.
            addProperty("id", id)
        }.apply {
            return HttpManager.mPlazaService.offlineBuyingByApp(this).await()
        }
    }

    suspend fun transferList(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?,
        province: String?,
        provinceCode: String?,
        city: String?,
        cityCode: String?,
        assetType: Int?,
        priceRanking: Int?
    ): HttpBean {
        // These local copies let the when block below clear region fields while the parameters
        // stay as passed.
        var newProvince = province
        var newProvinceCode = provinceCode
        var newCity = city
        var newCityCode = cityCode
        JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", pageSize)
            if (!keyWord.isNullOrBlank()) {
                addProperty("keyWord", keyWord)
            }
            when {
                provinceCode == "-1" -> {
                    newProvince = ""
                    newProvinceCode = ""
                }

                cityCode == provinceCode -> {
                    newCity = ""
                    newCityCode = ""
                }
            }
            // Unlike keyWord, these six fields are always added, and Gson stores a null value as
            // JSON null.
            addProperty("province", newProvince)
            addProperty("provinceCode", newProvinceCode)
            addProperty("city", newCity)
            addProperty("cityCode", newCityCode)
            addProperty("assetType", assetType)
            addProperty("priceRanking", priceRanking)
        }.apply {
            return HttpManager.mPlazaService.transferList(this).await()
        }
    }

    suspend fun transferAdd(params: Map<String, Any?>): HttpBean {
        JsonObject().apply {
            // Blank keys are removed first. A String value is kept only when it is non-blank. Any
            // other value, including null, numbers and collections, goes through toJsonTree, so
            // null becomes JSON null.
            params.filterKeys { it.isNotBlank() }.forEach {
                when (it.value) {
                    is String -> {
                        if ((it.value as String).isNotBlank())
                            addProperty(it.key, it.value as String)
                    }

                    else -> {
                        add(it.key, Gson().toJsonTree(it.value))
                    }
                }
            }
        }.apply {
            return HttpManager.mPlazaService.transferAdd(this).await()
        }
    }

    suspend fun transferInfo(id: String?): HttpBean {
        JsonObject().apply {
            // If id is null, the body carries "id": null.
            addProperty("id", id)
        }.apply {
            return HttpManager.mPlazaService.transferInfo(this).await()
        }
    }

    suspend fun findMyTransfer(assetStatus: Int, pageNo: Int, pageSize: Int): HttpBean {
        JsonObject().apply {
            addProperty("assetStatus", assetStatus)
            addProperty("pageNo", pageNo)
            addProperty("pageSize", pageSize)
        }.apply {
            return HttpManager.mPlazaService.findMyTransfer(this).await()
        }
    }

    suspend fun updateAssetStatus(id: String): HttpBean {
        JsonObject().apply {
            addProperty("id", id)
            // The status is fixed at 0, so callers supply only the id of the record to change.
            addProperty("assetStatus", 0)
        }.apply {
            return HttpManager.mPlazaService.updateAssetStatus(this).await()
        }
    }

    suspend fun caseCentre(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?,
        province: String?,
        provinceCode: String?,
        city: String?,
        cityCode: String?,
        creditorType: Int?,
        priceRanking: Int?
    ): HttpBean {
        // Same argument order as queryList, except that the seventh filter is creditorType instead
        // of assetType.
        return HttpManager.mPlazaService.caseCentre(
            pageNo, pageSize, keyWord, province, provinceCode, city, cityCode, creditorType, priceRanking
        ).await()
    }

    suspend fun getMarquee(): HttpBean {
        return HttpManager.mPlazaService.getMarquee().await()
    }

    suspend fun selectCityAndCount(findType: Int): HttpBean {
        JsonObject().apply {
            addProperty("findType", findType)
        }.apply {
            return HttpManager.mPlazaService.selectCityAndCount(this).await()
        }
    }

    suspend fun selectChildCityAndCount(findType: Int, parentId: Int): HttpBean {
        JsonObject().apply {
            addProperty("findType", findType)
            // The body matches selectCityAndCount's, with parentId added.
            addProperty("parentId", parentId)
        }.apply {
            return HttpManager.mPlazaService.selectChildCityAndCount(this).await()
        }
    }

    suspend fun findSuperiorListForApp(pageNo: Int, pageSize: Int): HttpBean {
        JsonObject().apply {
            // Paging values are sent as JSON numbers inside the body, not as separate service
            // arguments.
            addProperty("pageNo", pageNo)
            addProperty("pageSize", pageSize)
        }.apply {
            return HttpManager.mPlazaService.findSuperiorListForApp(this).await()
        }
    }


}
