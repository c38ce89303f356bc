/*
 * Holds one disposal record as a serializable data class with many loosely typed fields. Equality
 * and hashing use only id and disposalId, so two records that agree on that pair count as the same
 * item in sets, maps and list lookups, even if every other field differs.
 */
package com.pelbetro.lawyer.bean

import java.io.Serializable

/**
 * Most fields are Any? so any value shape fits them. The var properties can be changed after
 * creation. Changing id on a record already stored in a hash-based collection changes its hash
 * code, so the collection may no longer find it.
 */
data class Disposal(
    val judicatureType: Any? = null,
    val creditorName: Any? = null,
    val creditorOutTime: Any? = null,
    val county: Any? = null,
    val pawnStatus_dictText: Any? = null,
    val debtorTotalValue: String? = null,
    val pawnAddress: Any? = null,
    val commissionStatus: Any? = null,
    val province: Any? = null,
    var id: String = "",
    val debtorType: Any? = null,
    val batchNumber: String? = null,
    val interestValue: Any? = null,
    val suretyName: Any? = null,
    val judicatureType_dictText: Any? = null,
    val auditStatus_dictText: Any? = null,
    val defaultInterestValue: Any? = null,
    val dealStatus: Any? = null,
    val compoundInterestValue: Any? = null,
    val creditorType: Int = 0,
    val debtorType_dictText: Any? = null,
    val dealStatus_dictText: Any? = null,
    val principleValue: String? = null,
    val ids: Any? = null,
    val pawnStatus: Any? = null,
    val pawnAppraisalValue: Any? = null,
    val instrumentNumber: Any? = null,
    val dispositionStatus: Int = 0,
    val city: Any? = null,
    val cityCode: Any? = null,
    val remark: Any? = null,
    val pawnArea: Any? = null,
    val assetBuyValue: Any? = null,
    val lawyerOfficeName: Any? = null,
    val creditorOfUs: Any? = null,
    val otherServiceCharge: Any? = null,
    val projectReferrer: Any? = null,
    val updateBy: Any? = null,
    val assetContractValue: Any? = null,
    val interestTime: Any? = null,
    val creditorOut: Any? = null,
    val commissionStatus_dictText: Any? = null,
    val dispositionStatus_dictText: Any? = null,
    val pawnType_dictText: String = "",
    val pawnType: Int? = 0,
    val pawnEstateName: Any? = null,
    val provinceCode: Any? = null,
    var debtorName: String? = null,
    val auditRemark: Any? = null,
    val updateTime: Any? = null,
    val otherFeeValue: Any? = null,
    val closeDownStatus: Any? = null,
    val createBy: Any? = null,
    val countyCode: Any? = null,
    val createTime: String? = null,
    val creditorType_dictText: String = "",
    val auditStatus: Any? = null,
    val disposalId: String? = null,
    var disposalStatus:Int = 0,
    var matchingNumber: String = "" ,       //项目匹配编号
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other){
            return true
        }
        // A null other gives false here, because its class is null and never matches. A subclass
        // instance also gives false, even when id and disposalId match.
        if (javaClass != other?.javaClass){
            return false
        }
        // The class check above guarantees this cast succeeds, and it lets the following lines
        // read other.id directly.
        other as Disposal
        if (id != other.id){
            return false
        }
        if (disposalId != other.disposalId){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Mixes the same two fields that equals compares, so equal records always hash alike. A
        // null disposalId adds 0, which means two records with the same id and a null disposalId
        // get the same hash.
        result = 31 * result + (disposalId?.hashCode() ?: 0)
        return result
    }

}
