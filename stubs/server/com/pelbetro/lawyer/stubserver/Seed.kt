// Stand-in for the app's backend server, which can't be had here: the data the stub backend starts
// with, kept as a JSON text in this file (stubs/server is a test source root, so a separate data
// file would not reach the class path). Each start parses it afresh, so every run begins with the
// same state. "@now", "@now+7d", "@now-3d" become "yyyy-MM-dd HH:mm:ss" times relative to the start,
// "@day..." the same as "yyyy-MM-dd", "@ms..." epoch milliseconds.
//
// Accounts (password "abc12345" for all):
//   13800000001 L1001 张新   accountStatus 0, not certified
//   13800000002 L1002 李认证 accountStatus 2, certified, no firm
//   13800000003 L1003 王明理 accountStatus 3, creator of O2001 明理律师事务所 (code MLS2024), superUser 1,
//                            topStatus 1; owns matchings PD202401..PD202405, disposals, fees, messages
//   13800000004 L1004 赵成员 accountStatus 3, member of O2001
//   13800000005 L1005 陈正衡 accountStatus 3, creator of O2002 正衡律师事务所 (code ZHL2024); won PD202404
// Firm O2003 嘉信律师事务所 (code JXL2024) has no members.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

object Seed {

    fun load(): Store {
        val start = System.currentTimeMillis()
        val text = Regex("@(now|day|ms)(?:([+-]\\d+)d)?").replace(SEED) { m ->
            val t = start + (m.groupValues[2].ifEmpty { "0" }.toLong()) * 86_400_000L
            when (m.groupValues[1]) {
                "now" -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t))
                "day" -> SimpleDateFormat("yyyy-MM-dd").format(Date(t))
                else -> t.toString()
            }
        }
        val seed = Store.parse(text)
        val defaults = seed.getAsJsonObject("defaults")
        for ((table, template) in defaults.entrySet()) {
            seed.getAsJsonArray(table).forEach { row ->
                template.asJsonObject.entrySet().forEach { (k, v) -> if (!row.asJsonObject.has(k)) row.asJsonObject.add(k, v.deepCopy()) }
            }
        }
        seed.getAsJsonArray("assets").forEach { addDictTexts(it.asJsonObject) }
        val store = Store(seed)
        store.table("objects").forEach { o ->
            val key = o.str("key")!!
            val (bytes, type) = content(key, o.str("kind")!!)
            val etag = "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) } + "\""
            store.objects[key] = StoredObject(bytes, type, etag, Date(start))
        }
        return store
    }

    private val DICT_TEXTS = mapOf(
        "debtorType" to mapOf(1 to "自然人", 2 to "法人单位"),
        "dealStatus" to mapOf(1 to "交易完成", 2 to "交易中"),
        "pawnStatus" to mapOf(1 to "一押", 2 to "二押", 3 to "三押", 4 to "三押以上"),
        "judicatureType" to mapOf(1 to "未诉讼", 2 to "诉讼中", 3 to "已判决", 4 to "执行中", 5 to "终本"),
        "pawnType" to mapOf(1 to "住宅", 2 to "商业", 3 to "公寓", 4 to "写字楼"),
        "creditorType" to mapOf(13 to "抵押", 14 to "担保", 15 to "信用"),
        "auditStatus" to mapOf(0 to "待审核", 1 to "审核通过"),
        "commissionStatus" to mapOf(0 to "未结佣", 1 to "已结佣"),
    )

    /** Keeps each coded field's _dictText twin in step with its code. */
    private fun addDictTexts(row: JsonObject) {
        DICT_TEXTS.forEach { (field, texts) -> row.put(field + "_dictText", texts[row.int(field)] ?: "") }
    }

    /** Bytes for a seeded OSS object: a small PNG, a one-page PDF, a zip or plain bytes. */
    private fun content(key: String, kind: String): Pair<ByteArray, String> = when (kind) {
        "png" -> {
            val img = BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            g.color = Color(key.hashCode() or 0x404040)
            g.fillRect(0, 0, 64, 40)
            g.dispose()
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray() to "image/png"
        }
        "pdf" -> pdf(key.substringAfterLast('/')) to "application/pdf"
        "zip" -> ByteArrayOutputStream().also { bos ->
            ZipOutputStream(bos).use { z -> z.putNextEntry(ZipEntry("readme.txt")); z.write("Seeded archive $key".toByteArray()); z.closeEntry() }
        }.toByteArray() to "application/zip"
        else -> "Seeded object $key".toByteArray() to "application/octet-stream"
    }

    private fun pdf(title: String): ByteArray {
        val stream = "BT /F1 18 Tf 40 780 Td (${title.filter { it.code < 128 }}) Tj ET"
        val objs = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private val SEED = """
{
"users": [
 {"id":"L1001","phone":"13800000001","password":"abc12345","lawyerName":"张新","avatar":null,"accountStatus":0,"operationTime":0,
  "lawyerCertificateCode":null,"tagIds":[],"simpleInfo":"","officeId":null,"officeName":null,"invitationCode":null,"topCode":null,
  "superUser":0,"topStatus":0,"administrator":0,"createTime":"2024-03-01 09:00:00"},
 {"id":"L1002","phone":"13800000002","password":"abc12345","lawyerName":"李认证","avatar":"seed/avatar-2.png","accountStatus":2,"operationTime":5,
  "lawyerCertificateCode":"14401201510000002","tagIds":["1","4"],"simpleInfo":"专注金融借款纠纷。","officeId":null,"officeName":null,
  "invitationCode":null,"topCode":null,"superUser":0,"topStatus":0,"administrator":0,"createTime":"2024-02-10 10:00:00"},
 {"id":"L1003","phone":"13800000003","password":"abc12345","lawyerName":"王明理","avatar":"seed/avatar-3.png","accountStatus":3,"operationTime":12,
  "lawyerCertificateCode":"14401201210000003","tagIds":["1","4","5"],"simpleInfo":"从业十二年，擅长不良资产处置与强制执行。",
  "officeId":"O2001","officeName":"明理律师事务所","invitationCode":"MLS2024","topCode":"MLS2024","superUser":1,"topStatus":1,
  "administrator":1,"createTime":"2023-05-20 08:30:00"},
 {"id":"L1004","phone":"13800000004","password":"abc12345","lawyerName":"赵成员","avatar":null,"accountStatus":3,"operationTime":3,
  "lawyerCertificateCode":"14401202110000004","tagIds":["2"],"simpleInfo":"","officeId":"O2001","officeName":"明理律师事务所",
  "invitationCode":"MLS2024","topCode":null,"superUser":0,"topStatus":0,"administrator":0,"createTime":"2023-09-01 08:30:00"},
 {"id":"L1005","phone":"13800000005","password":"abc12345","lawyerName":"陈正衡","avatar":null,"accountStatus":3,"operationTime":8,
  "lawyerCertificateCode":"13301201610000005","tagIds":["3","6"],"simpleInfo":"","officeId":"O2002","officeName":"正衡律师事务所",
  "invitationCode":"ZHL2024","topCode":"ZHL2024","superUser":0,"topStatus":0,"administrator":1,"createTime":"2023-06-11 14:00:00"}
],
"offices": [
 {"id":"O2001","officeName":"明理律师事务所","invitationCode":"MLS2024","createBy":"L1003","groupNumber":25,"setUpTime":"2012-06-01",
  "province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"天河区","countyCode":"440106",
  "address":"广州市天河区华夏路10号","officeLogo":"seed/logo-1.png","officeCertificate":"seed/licence-1.png","officeEmail":"office@mingli.example",
  "officeDirector":"王明理","officeCertificateNum":"24401201210000001","officePhone":"020-88880000","simpleInfo":"专注金融不良资产处置的综合性律所。",
  "remark":"","tagIds":["11","12"],"images":["seed/office-1.png","seed/office-2.png"],"auditStatus":1,"auditStatusStr":"审核通过",
  "amountMoney":"1, 3","parentCode":"","sortNumber":"1","detailImg":"","disableNum":0,"createTime":"2023-05-20 08:40:00",
  "updateTime":"","updateBy":"","sendStatus":0},
 {"id":"O2002","officeName":"正衡律师事务所","invitationCode":"ZHL2024","createBy":"L1005","groupNumber":12,"setUpTime":"2016-03-15",
  "province":"浙江省","provinceCode":"330000","city":"杭州市","cityCode":"330100","county":"西湖区","countyCode":"330106",
  "address":"杭州市西湖区文三路8号","officeLogo":"seed/logo-2.png","officeCertificate":"seed/licence-2.png","officeEmail":"office@zhengheng.example",
  "officeDirector":"陈正衡","officeCertificateNum":"23301201610000002","officePhone":"0571-86660000","simpleInfo":"商事争议解决。",
  "remark":"","tagIds":["13"],"images":[],"auditStatus":1,"auditStatusStr":"审核通过","amountMoney":"2","parentCode":"","sortNumber":"2",
  "detailImg":"","disableNum":0,"createTime":"2023-06-11 14:10:00","updateTime":"","updateBy":"","sendStatus":0},
 {"id":"O2003","officeName":"嘉信律师事务所","invitationCode":"JXL2024","createBy":"","groupNumber":8,"setUpTime":"2019-09-09",
  "province":"北京市","provinceCode":"110000","city":"市辖区","cityCode":"110100","county":"朝阳区","countyCode":"110105",
  "address":"北京市朝阳区建国路1号","officeLogo":null,"officeCertificate":"","officeEmail":"office@jiaxin.example","officeDirector":"周嘉信",
  "officeCertificateNum":"21101201910000003","officePhone":"010-65550000","simpleInfo":"","remark":"","tagIds":["14"],"images":[],
  "auditStatus":1,"auditStatusStr":"审核通过","amountMoney":"","parentCode":"","sortNumber":"3","detailImg":"","disableNum":0,
  "createTime":"2023-07-01 09:00:00","updateTime":"","updateBy":"","sendStatus":0}
],
"lawyerTags": [
 {"id":"1","tagName":"债权债务"},{"id":"2","tagName":"合同纠纷"},{"id":"3","tagName":"公司法务"},
 {"id":"4","tagName":"金融借款"},{"id":"5","tagName":"强制执行"},{"id":"6","tagName":"破产清算"}
],
"officeTags": [
 {"id":"11","tagName":"不良资产处置"},{"id":"12","tagName":"金融诉讼"},{"id":"13","tagName":"企业顾问"},{"id":"14","tagName":"执行专长"}
],
"dicts": {
 "mourning_day": [],
 "lawyer_cost_type": [
  {"value":"1","text":"诉讼费","title":"诉讼费","sort":1},{"value":"2","text":"保全费","title":"保全费","sort":2},
  {"value":"3","text":"执行费","title":"执行费","sort":3},{"value":"4","text":"公告费","title":"公告费","sort":4},
  {"value":"5","text":"评估费","title":"评估费","sort":5},{"value":"6","text":"律师费","title":"律师费","sort":6},
  {"value":"7","text":"其他费用","title":"其他费用","sort":7}
 ],
 "news_group": [
  {"value":"0","text":"系统消息","title":"系统消息","sort":1},{"value":"1","text":"债权消息","title":"债权消息","sort":2},
  {"value":"2","text":"回款消息","title":"回款消息","sort":3}
 ]
},
"dictTexts": {"consumer_hotline": {"phone": "400-000-0000"}},
"versions": {"1": {"version":"7.9.1","updateInfo":"当前为最新版本","forceUpdate":0,"address":"seed/app-release.apk"}},
"buyingDict": {
 "type": [{"value":"1","text":"抵押","title":"抵押","sort":1},{"value":"0","text":"担保/信用","title":"担保/信用","sort":2}],
 "attributes": [{"value":"0","text":"单一","title":"单一","sort":1},{"value":"1","text":"打包","title":"打包","sort":2}],
 "interval": [{"value":"1","text":"50w以下","title":"50w以下","sort":1},{"value":"2","text":"50w-100w","title":"50w-100w","sort":2},
  {"value":"3","text":"100w-500w","title":"100w-500w","sort":3},{"value":"4","text":"500w以上","title":"500w以上","sort":4}],
 "pawnType": [{"value":"1","text":"住宅","title":"住宅","sort":1},{"value":"2","text":"商业","title":"商业","sort":2},
  {"value":"3","text":"公寓","title":"公寓","sort":3},{"value":"4","text":"写字楼","title":"写字楼","sort":4},
  {"value":"5","text":"厂房","title":"厂房","sort":5},{"value":"6","text":"土地","title":"土地","sort":6}]
},
"banners": [
 {"id":"B1","fileAddress":"seed/banner-1.png","route":"https://h5.example/activity/spring","isDelicateCase":0,"displaySystem":0,"displayType":0,"sort":1},
 {"id":"B2","fileAddress":"seed/banner-2.png","route":null,"isDelicateCase":1,"displaySystem":0,"displayType":0,"sort":2},
 {"id":"B3","fileAddress":"seed/banner-3.png","route":"https://h5.example/web-only","isDelicateCase":0,"displaySystem":1,"displayType":0,"sort":3}
],
"announcements": [
 {"id":"N1","title":"平台服务升级公告","content":"<p>平台将于本周六凌晨进行服务升级，期间部分功能暂停使用。</p>","createTime":"@now-1d","displayPlatform":0,"displayPlatformText":"APP"},
 {"id":"N2","title":"新版案源中心上线","content":"<p>案源中心新增按地区与债权类型筛选。</p>","createTime":"@now-5d","displayPlatform":0,"displayPlatformText":"APP"},
 {"id":"N3","title":"关于规范处置记录填写的通知","content":"<p>请在每一处置节点上传相应凭证。</p>","createTime":"@now-12d","displayPlatform":0,"displayPlatformText":"APP"},
 {"id":"N4","title":"管理后台维护通知","content":"<p>仅后台可见。</p>","createTime":"@now-2d","displayPlatform":1,"displayPlatformText":"PC"}
],
"regions": [
 {"code":"110000","name":"北京市","cities":[{"code":"110100","name":"市辖区"}]},
 {"code":"310000","name":"上海市","cities":[{"code":"310100","name":"市辖区"}]},
 {"code":"320000","name":"江苏省","cities":[{"code":"320100","name":"南京市"},{"code":"320500","name":"苏州市"}]},
 {"code":"330000","name":"浙江省","cities":[{"code":"330100","name":"杭州市"},{"code":"330200","name":"宁波市"}]},
 {"code":"440000","name":"广东省","cities":[{"code":"440100","name":"广州市"},{"code":"440300","name":"深圳市"}]},
 {"code":"510000","name":"四川省","cities":[{"code":"510100","name":"成都市"}]}
],
"topDicts": [
 {"id":"1","groupName":"债权文件"},{"id":"2","groupName":"担保文件"},{"id":"3","groupName":"诉讼文件"},{"id":"4","groupName":"债权转让信息"}
],
"defaults": {
 "caseCentre": {"officeName":"","judicatureType":"1","lawyerName":"","creditorName":"","lastBrowseTime":"","debtorTotalValueStr":"",
  "creditorOutTime":"","compStringName":"","county":"","pawnStatus_dictText":"","pawnAddress":"","matchingTime":"","commissionStatus":"0",
  "lastDisposalTime":"","debtorType":"2","interestValue":"0.00","disposalId":"","suretyName":"","matchingNumber":"","judicatureType_dictText":"未诉讼",
  "auditStatus_dictText":"审核通过","defaultInterestValue":"0.00","dealStatus":"2","compoundInterestValue":"0.00","debtorType_dictText":"法人单位",
  "dealStatus_dictText":"交易中","debtorTotalValueUnit":"元","pawnStatus":"1","pawnAppraisalValue":"","instrumentNumber":"","dispositionStatus":"0",
  "remark":"","pawnArea":"0","assetBuyValue":"","matchingStatus":"0","lastTrackTime":"","lawyerOfficeName":"","creditorOfUs":"","otherServiceCharge":"0.00",
  "projectReferrer":"","updateBy":"","assetContractValue":"","interestTime":"","creditorOut":"","dispositionStatus_dictText":"待处置",
  "pawnType":"2","pawnType_dictText":"商业","pawnEstateName":"","auditRemark":"","updateTime":"","otherFeeValue":"0.00","closeDownStatus":"",
  "createBy":"admin","countyCode":"","disposalStatus":"0","auditStatus":"1","appointStatus":0},
 "assets": {"packageId":"","assetStatus":1,"creditorName":"","creditorOutTime":"","county":"","pawnAddress":"","commissionStatus":0,"debtorType":2,
  "interestValue":"0.00","suretyName":"","defaultInterestValue":"0.00","dealStatus":2,"compoundInterestValue":"0.00","ids":"","pawnStatus":1,
  "pawnAppraisalValue":"","instrumentNumber":"","dispositionStatus":"0","dispositionStatus_dictText":"待处置","cityCode":"","remark":"","pawnArea":0.0,
  "assetBuyValue":"","lawyerOfficeName":"","creditorOfUs":"是","otherServiceCharge":"0.00","projectReferrer":"","updateBy":"","assetContractValue":"",
  "interestTime":"","creditorOut":"","pawnType":1,"pawnEstateName":"","provinceCode":"","auditRemark":"","updateTime":"","otherFeeValue":"0.00",
  "closeDownStatus":"未歇业","createBy":"admin","countyCode":"","createTime":"2024-01-05 10:00:00","auditStatus":1,"judicatureType":1,
  "debtorTotalValueStr":"","debtorTotalValueUnit":"元","companyId":"CO1","companyName":"华信资产管理有限公司","matchingStatus":1,"matchingTime":"",
  "disposalId":"","lastTrackTime":"","lastDisposalTime":"","historyDisposal":0,"latePerformanceFee":"0.00","debtorIdNumber":"",
  "genderOfDebtor":"","nativePlaceOfDebtor":"","obligorProvince":"","obligorProvinceCode":"","obligorCity":"","obligorCityCode":"","obligorCounty":"",
  "obligorCountyCode":"","lendingCity":"","repaymentTerm":0,"overdueDate":"","remainingPrincipal":"","overdueAmount":"","numberOfPaidPeriods":0,
  "amountRepaid":"","lendingInstitution":"","interest":"","otherExpenses":"","compoundInterest":"","totalClaims":"","principal":""}
},
"caseCentre": [
 {"id":"C3001","number":"CZ20240001","debtorName":"广州恒达贸易有限公司","province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100",
  "county":"天河区","creditorType":13,"creditorType_dictText":"抵押","debtorTotalValue":"3250000.00","principleValue":"2800000.00","batchNumber":"P2024-01",
  "appointStatus":0,"createTime":"@now-3d"},
 {"id":"C3002","number":"CZ20240002","debtorName":"深圳宏图科技有限公司","province":"广东省","provinceCode":"440000","city":"深圳市","cityCode":"440300",
  "county":"南山区","creditorType":14,"creditorType_dictText":"担保","debtorTotalValue":"1580000.00","principleValue":"1400000.00","batchNumber":"P2024-01",
  "appointStatus":1,"createTime":"@now-4d"},
 {"id":"C3003","number":"CZ20240003","debtorName":"杭州云舟餐饮管理有限公司","province":"浙江省","provinceCode":"330000","city":"杭州市","cityCode":"330100",
  "county":"西湖区","creditorType":15,"creditorType_dictText":"信用","debtorTotalValue":"460000.00","principleValue":"400000.00","batchNumber":"P2024-02",
  "appointStatus":0,"createTime":"@now-6d"},
 {"id":"C3004","number":"CZ20240004","debtorName":"北京京华置业有限公司","province":"北京市","provinceCode":"110000","city":"市辖区","cityCode":"110100",
  "county":"朝阳区","creditorType":13,"creditorType_dictText":"抵押","debtorTotalValue":"8900000.00","principleValue":"7500000.00","batchNumber":"P2024-02",
  "appointStatus":0,"createTime":"@now-8d"},
 {"id":"C3005","number":"CZ20240005","debtorName":"成都蓉城物流有限公司","province":"四川省","provinceCode":"510000","city":"成都市","cityCode":"510100",
  "county":"武侯区","creditorType":14,"creditorType_dictText":"担保","debtorTotalValue":"720000.00","principleValue":"650000.00","batchNumber":"P2024-03",
  "appointStatus":0,"createTime":"@now-10d"}
],
"buyings": [
 {"id":"Q4001","number":"QG20240001","buyingTitle":"求购广州商业抵押债权","buyingType":"1","buyingTypeTxt":"打包","assetType":"1","assetTypeTxt":"抵押",
  "assetPrincipalScope":"3","assetPrincipalScopeTxt":"100w-500w","buyingAmount":"3000000.00","discountMin":"3","discountMax":"5",
  "buyingDescribe":"优先考虑广州核心区商铺抵押。","buyingPhone":"13800000003","province":"广东省","provinceCode":"440000","city":"广州市",
  "cityCode":"440100","county":"天河区","address":"","institutionName":"明理律师事务所","createBy":"L1003","viewCount":12,"assetStatus":"1",
  "releaseTime":"@now-2d"},
 {"id":"Q4002","number":"QG20240002","buyingTitle":"求购深圳住宅抵押债权","buyingType":"0","buyingTypeTxt":"单一","assetType":"1","assetTypeTxt":"抵押",
  "assetPrincipalScope":"2","assetPrincipalScopeTxt":"50w-100w","buyingAmount":"800000.00","discountMin":"4","discountMax":"6",
  "buyingDescribe":"","buyingPhone":"13800000003","province":"广东省","provinceCode":"440000","city":"深圳市","cityCode":"440300","county":"",
  "address":"","institutionName":"明理律师事务所","createBy":"L1003","viewCount":3,"assetStatus":"0","releaseTime":"@now-20d"},
 {"id":"Q4003","number":"QG20240003","buyingTitle":"求购杭州信用类债权包","buyingType":"1","buyingTypeTxt":"打包","assetType":"0","assetTypeTxt":"担保/信用",
  "assetPrincipalScope":"4","assetPrincipalScopeTxt":"500w以上","buyingAmount":"6000000.00","discountMin":"1","discountMax":"2",
  "buyingDescribe":"接受小额分散信用类资产包。","buyingPhone":"13800000005","province":"浙江省","provinceCode":"330000","city":"杭州市",
  "cityCode":"330100","county":"","address":"","institutionName":"正衡律师事务所","createBy":"L1005","viewCount":7,"assetStatus":"1",
  "releaseTime":"@now-1d"}
],
"transfers": [
 {"id":"T5001","number":"ZR20240001","assetName":"广州商铺抵押债权","assetType":1,"assetAttributes":0,"assetPrincipal":"2000000.00",
  "assetInterest":"350000.00","assetTotalAmount":"2350000.00","transferGuidePrice":"1600000.00","interestClosingDate":"2024-06-30 00:00:00",
  "penaltyInterestRate":"12","debtorDescribe":"债务人为商贸公司，经营异常。","guarantorDescribe":"法定代表人提供连带保证。","transferName":"王明理",
  "transferPhone":"13800000003","institutionName":"明理律师事务所","createBy":"L1003","viewCount":25,"assetStatus":1,"releaseTime":"@now-3d",
  "locationList":[{"province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"","countyCode":"","address":"天河路100号"}],
  "pawnTypeValueList":["2"],"fileInfoList":[{"fileName":"pawn-1.png","fileType":"image/png","url":"seed/pawn-1.png"}]},
 {"id":"T5002","number":"ZR20240002","assetName":"杭州信用类债权包","assetType":0,"assetAttributes":1,"assetPrincipal":"5200000.00",
  "assetInterest":"800000.00","assetTotalAmount":"6000000.00","transferGuidePrice":"1200000.00","interestClosingDate":"2024-03-31 00:00:00",
  "penaltyInterestRate":"","debtorDescribe":"共32户个人信用贷款。","guarantorDescribe":"","transferName":"陈正衡","transferPhone":"13800000005",
  "institutionName":"正衡律师事务所","createBy":"L1005","viewCount":9,"assetStatus":1,"releaseTime":"@now-1d",
  "locationList":[{"province":"浙江省","provinceCode":"330000","city":"杭州市","cityCode":"330100","county":"","countyCode":"","address":""}],
  "pawnTypeValueList":[],"fileInfoList":[]},
 {"id":"T5003","number":"ZR20240003","assetName":"南京写字楼抵押债权","assetType":1,"assetAttributes":0,"assetPrincipal":"900000.00",
  "assetInterest":"60000.00","assetTotalAmount":"960000.00","transferGuidePrice":"700000.00","interestClosingDate":"2023-12-31 00:00:00",
  "penaltyInterestRate":"8","debtorDescribe":"","guarantorDescribe":"","transferName":"王明理","transferPhone":"13800000003",
  "institutionName":"明理律师事务所","createBy":"L1003","viewCount":4,"assetStatus":0,"releaseTime":"@now-30d",
  "locationList":[{"province":"江苏省","provinceCode":"320000","city":"南京市","cityCode":"320100","county":"","countyCode":"","address":""}],
  "pawnTypeValueList":["4"],"fileInfoList":[]}
],
"excellentCases": [
 {"id":"E1","debtorName":"佛山某陶瓷有限公司","creditorType":13,"state":1,"province":"广东省","city":"佛山市","county":"南海区",
  "demand":"通过诉前调解实现抵押物变现。","superior":"三个月内回款八成，诉前调解典范。","address":"南海区桂城街道","coverPicture":"seed/case-1.png"},
 {"id":"E2","debtorName":"宁波某外贸公司","creditorType":14,"state":1,"province":"浙江省","city":"宁波市","county":"鄞州区",
  "demand":"追加保证人财产线索。","superior":"通过财产线索追查成功执行保证人房产。","address":"鄞州区中河街道","coverPicture":"seed/case-2.png"},
 {"id":"E3","debtorName":"成都某餐饮连锁","creditorType":15,"state":1,"province":"四川省","city":"成都市","county":"锦江区",
  "demand":"批量信用类债权催收。","superior":"批量调解与分期还款结合。","address":"锦江区春熙路","coverPicture":null}
],
"reports": [
 {"matchingId":"M1","matchingNumber":"PD202401","matchingLawyerOfficeId":"MLO1","creditorCompany":"华信资产管理有限公司","lawyerOfficeId":"O2001",
  "lawyerId":null,"userLawyerId":"L1003","lawyerName":"王明理","deadline":"@now+7d","trackStatus":0,"totalAmount":"4200000.00",
  "programmeFileInfos":[],"contractFileInfos":[],"giveTime":"","giveType":0,"assetIds":[],"creditorType":13},
 {"matchingId":"M2","matchingNumber":"PD202402","matchingLawyerOfficeId":"MLO2","creditorCompany":"华信资产管理有限公司","lawyerOfficeId":"O2001",
  "lawyerId":null,"userLawyerId":"L1003","lawyerName":"王明理","deadline":"@now+3d","trackStatus":0,"totalAmount":"1300000.00",
  "programmeFileInfos":[{"id":"FI1","fileName":"处置方案.pdf","fileAddress":"seed/plan-2.pdf","fileType":0,"lawyerId":"L1003","lawyerOfficeId":"O2001",
   "matchingNumber":"PD202402","assetIds":["A201"],"createBy":"L1003","createTime":@ms-1d}],
  "contractFileInfos":[],"giveTime":"@now-1d","giveType":0,"assetIds":["A201"],"creditorType":14},
 {"matchingId":"M3","matchingNumber":"PD202403","matchingLawyerOfficeId":"MLO3","creditorCompany":"华信资产管理有限公司","lawyerOfficeId":"O2001",
  "lawyerId":"L1003","userLawyerId":"L1003","lawyerName":"王明理","deadline":"@now-20d","trackStatus":1,"totalAmount":"5100000.00",
  "programmeFileInfos":[{"id":"FI2","fileName":"处置方案.pdf","fileAddress":"seed/plan-3.pdf","fileType":0,"lawyerId":"L1003","lawyerOfficeId":"O2001",
   "matchingNumber":"PD202403","assetIds":["A301","A302","A303"],"createBy":"L1003","createTime":@ms-25d}],
  "contractFileInfos":[],"giveTime":"@now-25d","giveType":2,"assetIds":["A301","A302","A303"],"creditorType":13},
 {"matchingId":"M4","matchingNumber":"PD202404","matchingLawyerOfficeId":"MLO4","creditorCompany":"安诚资产管理有限公司","lawyerOfficeId":"O2001",
  "lawyerId":"L1005","userLawyerId":"L1003","lawyerName":"王明理","deadline":"@now-10d","trackStatus":1,"totalAmount":"900000.00",
  "programmeFileInfos":[{"id":"FI3","fileName":"处置方案.pdf","fileAddress":"seed/plan-4.pdf","fileType":0,"lawyerId":"L1003","lawyerOfficeId":"O2001",
   "matchingNumber":"PD202404","assetIds":["A401"],"createBy":"L1003","createTime":@ms-12d}],
  "contractFileInfos":[],"giveTime":"@now-12d","giveType":2,"assetIds":["A401"],"creditorType":14},
 {"matchingId":"M5","matchingNumber":"PD202405","matchingLawyerOfficeId":"MLO5","creditorCompany":"安诚资产管理有限公司","lawyerOfficeId":"O2001",
  "lawyerId":null,"userLawyerId":"L1003","lawyerName":"王明理","deadline":"@now-2d","trackStatus":0,"totalAmount":"300000.00",
  "programmeFileInfos":[],"contractFileInfos":[],"giveTime":"","giveType":0,"assetIds":[],"creditorType":15},
 {"matchingId":"M6","matchingNumber":"PD202401","matchingLawyerOfficeId":"MLO1","creditorCompany":"华信资产管理有限公司","lawyerOfficeId":"O2001",
  "lawyerId":null,"userLawyerId":"L1004","lawyerName":"赵成员","deadline":"@now+7d","trackStatus":0,"totalAmount":"4200000.00",
  "programmeFileInfos":[],"contractFileInfos":[],"giveTime":"","giveType":0,"assetIds":[],"creditorType":13},
 {"matchingId":"M7","matchingNumber":"PD202404","matchingLawyerOfficeId":"MLO6","creditorCompany":"安诚资产管理有限公司","lawyerOfficeId":"O2002",
  "lawyerId":"L1005","userLawyerId":"L1005","lawyerName":"陈正衡","deadline":"@now-10d","trackStatus":1,"totalAmount":"900000.00",
  "programmeFileInfos":[{"id":"FI4","fileName":"方案-正衡.pdf","fileAddress":"seed/plan-5.pdf","fileType":0,"lawyerId":"L1005","lawyerOfficeId":"O2002",
   "matchingNumber":"PD202404","assetIds":["A401"],"createBy":"L1005","createTime":@ms-12d}],
  "contractFileInfos":[{"id":"FI5","fileName":"委托合同.pdf","fileAddress":"seed/contract-5.pdf","fileType":1,"lawyerId":"L1005","lawyerOfficeId":"O2002",
   "matchingNumber":"PD202404","assetIds":["A401"],"createBy":"L1005","createTime":@ms-8d}],
  "giveTime":"@now-12d","giveType":2,"assetIds":["A401"],"creditorType":14}
],
"assets": [
 {"id":"A101","matchingNumber":"PD202401","batchNumber":"HX-2024-01","debtorName":"广州恒昌建材有限公司","debtorTotalValue":"2600000.00",
  "principleValue":"2200000.00","interestValue":"400000.00","creditorType":13,"creditorCompany":"华信资产管理有限公司","creditorName":"某商业银行广州分行",
  "province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"白云区","pawnType":2,"pawnStatus":1,"judicatureType":1,
  "pawnAddress":"广州市白云区机场路8号","pawnArea":320.5,"pawnAppraisalValue":"3100000.00","debtorIdNumber":"91440101MA59XXXX01",
  "obligorProvince":"广东省","obligorCity":"广州市","obligorCounty":"白云区"},
 {"id":"A102","matchingNumber":"PD202401","batchNumber":"HX-2024-01","debtorName":"李某","debtorType":1,"debtorTotalValue":"1600000.00",
  "principleValue":"1450000.00","interestValue":"150000.00","creditorType":13,"creditorCompany":"华信资产管理有限公司","creditorName":"某商业银行广州分行",
  "province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"海珠区","pawnType":1,"pawnStatus":2,"judicatureType":2,
  "pawnAddress":"广州市海珠区江南大道1号","pawnArea":98.0,"pawnAppraisalValue":"1900000.00","debtorIdNumber":"440105198001010011",
  "genderOfDebtor":"男","obligorProvince":"广东省","obligorCity":"广州市","obligorCounty":"海珠区"},
 {"id":"A201","matchingNumber":"PD202402","batchNumber":"HX-2024-02","debtorName":"深圳利丰电子有限公司","debtorTotalValue":"1300000.00",
  "principleValue":"1200000.00","interestValue":"100000.00","creditorType":14,"creditorCompany":"华信资产管理有限公司","creditorName":"某商业银行深圳分行",
  "province":"广东省","provinceCode":"440000","city":"深圳市","cityCode":"440300","county":"宝安区","suretyName":"深圳利丰控股有限公司",
  "judicatureType":3,"obligorProvince":"广东省","obligorCity":"深圳市","obligorCounty":"宝安区"},
 {"id":"A301","matchingNumber":"PD202403","batchNumber":"HX-2024-03","debtorName":"广州宏盛实业有限公司","debtorTotalValue":"3200000.00",
  "principleValue":"2800000.00","interestValue":"400000.00","creditorType":13,"creditorCompany":"华信资产管理有限公司","creditorName":"某商业银行广州分行",
  "province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"天河区","pawnType":4,"pawnStatus":1,"judicatureType":4,
  "pawnAddress":"广州市天河区体育西路50号","pawnArea":560.0,"pawnAppraisalValue":"4100000.00","historyDisposal":1,"debtorIdNumber":"91440101MA59XXXX02",
  "instrumentNumber":"(2023)粤0106执1234号","obligorProvince":"广东省","obligorCity":"广州市","obligorCounty":"天河区"},
 {"id":"A302","matchingNumber":"PD202403","batchNumber":"HX-2024-03","debtorName":"佛山顺达五金制品厂","debtorTotalValue":"1100000.00",
  "principleValue":"1000000.00","interestValue":"100000.00","creditorType":14,"creditorCompany":"华信资产管理有限公司","creditorName":"某商业银行佛山分行",
  "province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"番禺区","suretyName":"顺达控股","judicatureType":2,
  "obligorProvince":"广东省","obligorCity":"佛山市","obligorCounty":"顺德区"},
 {"id":"A303","matchingNumber":"PD202403","batchNumber":"HX-2024-03","debtorName":"张某","debtorType":1,"debtorTotalValue":"800000.00",
  "principleValue":"700000.00","interestValue":"100000.00","creditorType":15,"creditorCompany":"华信资产管理有限公司","creditorName":"某消费金融公司",
  "province":"广东省","provinceCode":"440000","city":"广州市","cityCode":"440100","county":"越秀区","judicatureType":1,"debtorIdNumber":"440104198505050022",
  "genderOfDebtor":"女","lendingCity":"广州市","repaymentTerm":36,"overdueDate":"2023-04-01","remainingPrincipal":"650000.00",
  "overdueAmount":"120000.00","numberOfPaidPeriods":8,"amountRepaid":"180000.00","lendingInstitution":"某消费金融公司","interest":"100000.00",
  "otherExpenses":"0.00","compoundInterest":"0.00","totalClaims":"800000.00","principal":"700000.00",
  "obligorProvince":"广东省","obligorCity":"广州市","obligorCounty":"越秀区"},
 {"id":"A401","matchingNumber":"PD202404","batchNumber":"AC-2024-01","debtorName":"东莞华兴包装有限公司","debtorTotalValue":"900000.00",
  "principleValue":"800000.00","interestValue":"100000.00","creditorType":14,"creditorCompany":"安诚资产管理有限公司","creditorName":"某农商银行",
  "province":"广东省","provinceCode":"440000","city":"深圳市","cityCode":"440300","county":"龙岗区","judicatureType":3},
 {"id":"A501","matchingNumber":"PD202405","batchNumber":"AC-2024-02","debtorName":"刘某","debtorType":1,"debtorTotalValue":"300000.00",
  "principleValue":"260000.00","interestValue":"40000.00","creditorType":15,"creditorCompany":"安诚资产管理有限公司","creditorName":"某消费金融公司",
  "province":"浙江省","provinceCode":"330000","city":"杭州市","cityCode":"330100","county":"拱墅区","judicatureType":1}
],
"disposals": [
 {"disposalId":"D6001","assetId":"A301","lawyerId":"L1003","matchingNumber":"PD202403","disposalStatus":0,"createTime":"@now-18d"},
 {"disposalId":"D6002","assetId":"A302","lawyerId":"L1003","matchingNumber":"PD202403","disposalStatus":0,"createTime":"@now-18d"},
 {"disposalId":"D6003","assetId":"A303","lawyerId":"L1003","matchingNumber":"PD202403","disposalStatus":1,"createTime":"@now-18d"},
 {"disposalId":"D6000","assetId":"A301","lawyerId":"L1003","matchingNumber":"PD202301","disposalStatus":2,"createTime":"@now-200d"}
],
"steps": [
 {"id":"S7001","assetId":"A301","matchingNumber":"PD202403","stepName":"接收案件","stepTime":"@now-18d","stepSort":1,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],
  "recordList":[{"id":"R8001","stepId":"S7001","assetId":"A301","disposalContent":"已接收案件材料，完成初步审查。","disposalTime":"@day-17d",
   "auditStatus":1,"matchingNumber":"PD202403","isDel":0,"createBy":"L1003","createTime":"@now-17d","updateBy":"","updateTime":"",
   "fileList":[{"id":"DF1","disposalStepId":"S7001","disposalRecordId":"R8001","fileAddress":"seed/receipt-1.pdf","fileName":"材料清单.pdf",
    "fileType":"pdf","uploadType":"","createBy":"L1003","createTime":"@now-17d","updateBy":"","updateTime":""}],
   "fileImageList":[{"id":"DF2","disposalStepId":"S7001","disposalRecordId":"R8001","fileAddress":"seed/site-1.png","fileName":"site-1.png",
    "fileType":"image/png","uploadType":"","createBy":"L1003","createTime":"@now-17d","updateBy":"","updateTime":""}]}]},
 {"id":"S7002","assetId":"A301","matchingNumber":"PD202403","stepName":"诉前调解","stepTime":"@now-10d","stepSort":2,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],
  "recordList":[{"id":"R8002","stepId":"S7002","assetId":"A301","disposalContent":"与债务人电话沟通，对方表示可分期。","disposalTime":"@day-9d",
   "auditStatus":1,"matchingNumber":"PD202403","isDel":0,"createBy":"L1003","createTime":"@now-9d","updateBy":"","updateTime":"",
   "fileList":[],"fileImageList":[]}]},
 {"id":"S7003","assetId":"A301","matchingNumber":"PD202403","stepName":"立案号","stepTime":null,"stepSort":3,"defaultFlag":0,
  "filingNo":"(2024)粤0106民初5678号","filingNoTime":"@now-5d","beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,
  "children":[],"recordList":[]},
 {"id":"S7004","assetId":"A301","matchingNumber":"PD202403","stepName":"查找新的财产线索","stepTime":null,"stepSort":4,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],"recordList":[]},
 {"id":"S7005","assetId":"A301","matchingNumber":"PD202403","stepName":"执行","stepTime":null,"stepSort":5,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"recordList":[],
  "children":[{"id":"S7051","assetId":"A301","matchingNumber":"PD202403","stepName":"财产查控","stepTime":"@now-3d","stepSort":1,"defaultFlag":0,
   "children":[],"recordList":[{"id":"R8051","stepId":"S7051","assetId":"A301","disposalContent":"已申请查控债务人名下银行账户。",
    "disposalTime":"@day-2d","auditStatus":1,"matchingNumber":"PD202403","isDel":0,"createBy":"L1003","createTime":"@now-2d","updateBy":"",
    "updateTime":"","fileList":[],"fileImageList":[]}]}]},
 {"id":"S7006","assetId":"A301","matchingNumber":"PD202403","stepName":"结案","stepTime":null,"stepSort":6,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],"recordList":[]},
 {"id":"S7101","assetId":"A303","matchingNumber":"PD202403","stepName":"接收案件","stepTime":"@now-18d","stepSort":1,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],"recordList":[]},
 {"id":"S7102","assetId":"A303","matchingNumber":"PD202403","stepName":"立案号","stepTime":"@now-12d","stepSort":2,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],"recordList":[]},
 {"id":"S7103","assetId":"A303","matchingNumber":"PD202403","stepName":"执行","stepTime":"@now-6d","stepSort":3,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],"recordList":[]},
 {"id":"S7201","assetId":"A301","matchingNumber":"PD202301","stepName":"接收案件","stepTime":"@now-200d","stepSort":1,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],"recordList":[]},
 {"id":"S7202","assetId":"A301","matchingNumber":"PD202301","stepName":"诉前调解","stepTime":"@now-190d","stepSort":2,"defaultFlag":0,
  "filingNo":null,"filingNoTime":null,"beforeLitigationFilingNo":null,"beforeLitigationFilingNoTime":null,"children":[],
  "recordList":[{"id":"R8101","stepId":"S7202","assetId":"A301","disposalContent":"调解未成，债务人失联，终止处置。","disposalTime":"@day-185d",
   "auditStatus":1,"matchingNumber":"PD202301","isDel":0,"createBy":"L1003","createTime":"@now-185d","updateBy":"","updateTime":"",
   "fileList":[],"fileImageList":[]}]}
],
"archives": [
 {"id":"AR1","assetId":"A301","fileGroupId":"1","informationName":"借款合同","informationPath":"借款合同.pdf","fileAddress":"seed/loan-contract.pdf","packageId":"PK3","createTime":"2024-01-05 10:00:00"},
 {"id":"AR2","assetId":"A301","fileGroupId":"1","informationName":"债权凭证","informationPath":"债权凭证.png","fileAddress":"seed/voucher.png","packageId":"PK3","createTime":"2024-01-05 10:00:00"},
 {"id":"AR3","assetId":"A301","fileGroupId":"2","informationName":"抵押登记材料","informationPath":"抵押登记材料.zip","fileAddress":"seed/mortgage.zip","packageId":"PK3","createTime":"2024-01-05 10:00:00"},
 {"id":"AR4","assetId":"A301","fileGroupId":"3","informationName":"执行裁定书","informationPath":"执行裁定书.pdf","fileAddress":"seed/ruling.pdf","packageId":"PK3","createTime":"2024-01-06 10:00:00"},
 {"id":"AR5","assetId":"A101","fileGroupId":"1","informationName":"借款合同","informationPath":"借款合同.pdf","fileAddress":"seed/loan-contract.pdf","packageId":"PK1","createTime":"2024-01-05 10:00:00"}
],
"clues": [
 {"id":"CL1","assetId":"A301","matchingNumber":"","clueType":0,"clueContent":"平台线索：债务人名下有一处厂房（佛山）。","createTime":"@now-15d"},
 {"id":"CL2","assetId":"A301","matchingNumber":"PD202403","clueType":1,"clueContent":"债务人法定代表人新设公司一家。","createTime":"@now-7d"},
 {"id":"CL3","assetId":"A301","matchingNumber":"PD202403","clueType":2,"clueContent":"线索汇总：可供执行财产约四百万元。","createTime":"@now-2d"}
],
"assists": [
 {"id":"AS1","assetId":"A301","disposalId":"S7002","disposalName":"诉前调解","assistMoney":"200000.00","implementMoney":"150000.00",
  "remark":"债务人首期还款","matchingNumber":"PD202403","createTime":"@now-8d","updateTime":"@now-8d","lawyerId":"L1003","lawyerOfficeId":"O2001"}
],
"costs": [
 {"id":"F9001","assetId":"A303","matchingNumber":"PD202403","disposalId":"S7102","disposalName":"立案号","costType":"1","costTypeName":"诉讼费",
  "costAmount":"5800.00","costSort":0,"currentPayment":"0.00","paymentDeadline":"@now+5d","paymentMethod":"","principleValue":"700000.00",
  "remark":"一审诉讼费","auditStatus":0,"conciliatorStatus":0,"conciliatorReason":"","customerServiceReason":"","reasonsForRejection":"",
  "invoiceFileList":[],"invoiceReason":"","fileImageList":[],"fileList":[],"batchNumber":"HX-2024-03","companyId":"CO1",
  "companyName":"华信资产管理有限公司","debtorName":"张某","lawyerId":"L1003","lawyerName":"王明理","lawyerOfficeId":"O2001",
  "lawyerOfficeName":"明理律师事务所","createTime":"@now-11d"},
 {"id":"F9002","assetId":"A303","matchingNumber":"PD202403","disposalId":"S7102","disposalName":"立案号","costType":"2","costTypeName":"保全费",
  "costAmount":"3000.00","costSort":0,"currentPayment":"0.00","paymentDeadline":"@now-3d","paymentMethod":"对公转账","principleValue":"700000.00",
  "remark":"","auditStatus":6,"conciliatorStatus":1,"conciliatorReason":"","customerServiceReason":"","reasonsForRejection":"",
  "invoiceFileList":[],"invoiceReason":"","fileImageList":[],"fileList":[],"batchNumber":"HX-2024-03","companyId":"CO1",
  "companyName":"华信资产管理有限公司","debtorName":"张某","lawyerId":"L1003","lawyerName":"王明理","lawyerOfficeId":"O2001",
  "lawyerOfficeName":"明理律师事务所","createTime":"@now-10d"},
 {"id":"F9003","assetId":"A303","matchingNumber":"PD202403","disposalId":"S7103","disposalName":"执行","costType":"3","costTypeName":"执行费",
  "costAmount":"1200.00","costSort":0,"currentPayment":"50000.00","paymentDeadline":null,"paymentMethod":"对公转账","principleValue":"700000.00",
  "remark":"","auditStatus":8,"conciliatorStatus":1,"conciliatorReason":"","customerServiceReason":"","reasonsForRejection":"",
  "invoiceFileList":[{"url":"seed/invoice-1.pdf","fileType":"pdf","fileName":"执行费收据.pdf"}],"invoiceReason":"","fileImageList":[],"fileList":[],
  "batchNumber":"HX-2024-03","companyId":"CO1","companyName":"华信资产管理有限公司","debtorName":"张某","lawyerId":"L1003","lawyerName":"王明理",
  "lawyerOfficeId":"O2001","lawyerOfficeName":"明理律师事务所","createTime":"@now-6d"}
],
"news": [
 {"id":"NW1","lawyerId":"L1003","type":0,"newGroup":0,"title":"认证通过","content":"您的律师认证已通过审核。","createTime":"@now-30d","sendTime":@ms-30d,
  "msgStatus":1,"orderId":"","certificate":"","paymentMethodName":"","paymentMethodValue":"","status":0,"reasonForRejection":"","paymentList":[],
  "money":null,"newParameter":null},
 {"id":"NW2","lawyerId":"L1003","type":2,"newGroup":1,"title":"新的债权匹配","content":"配单PD202401已推送至您的律所，请在截止日前提报方案。",
  "createTime":"@now-1d","sendTime":@ms-1d,"msgStatus":0,"orderId":"","certificate":"","paymentMethodName":"","paymentMethodValue":"","status":0,
  "reasonForRejection":"","paymentList":[],"money":null,
  "newParameter":"{\"companyId\":\"CO1\",\"assetId\":\"A101\",\"principleValue\":\"2200000.00\",\"companyName\":\"华信资产管理有限公司\",\"matchingNumber\":\"PD202401\",\"debtorName\":\"广州恒昌建材有限公司\",\"batchNumber\":\"HX-2024-01\"}"},
 {"id":"NW3","lawyerId":"L1003","type":1,"newGroup":2,"title":"回款待确认","content":"资产A301回款200000.00元，请上传收款凭证。","createTime":"@now-2d",
  "sendTime":@ms-2d,"msgStatus":0,"orderId":"ORD9001","certificate":"","paymentMethodName":"","paymentMethodValue":"","status":0,
  "reasonForRejection":"","paymentList":[{"url":"seed/pay-wechat.png","value":0},{"url":"seed/pay-alipay.png","value":1}],"money":"200000.00",
  "newParameter":"{\"bankNumber\":\"6222020200112233445\",\"companyName\":\"华信资产管理有限公司\",\"address\":\"中国工商银行广州天河支行\"}"},
 {"id":"NW6","lawyerId":"L1003","type":1,"newGroup":2,"title":"回款凭证已通过","content":"资产A302回款凭证审核通过。","createTime":"@now-5d",
  "sendTime":@ms-5d,"msgStatus":1,"orderId":"ORD9002","certificate":"seed/voucher.png","paymentMethodName":"","paymentMethodValue":"","status":2,
  "reasonForRejection":"","paymentList":[],"money":"80000.00","newParameter":null},
 {"id":"NW7","lawyerId":"L1003","type":1,"newGroup":2,"title":"回款凭证被驳回","content":"资产A303回款凭证未通过审核。","createTime":"@now-6d",
  "sendTime":@ms-6d,"msgStatus":1,"orderId":"ORD9003","certificate":"seed/voucher.png","paymentMethodName":"","paymentMethodValue":"","status":3,
  "reasonForRejection":"凭证金额与回款金额不符","paymentList":[],"money":"50000.00","newParameter":null},
 {"id":"NW4","lawyerId":"L1003","type":3,"newGroup":0,"title":"平台通知","content":"春节期间客服时间调整。","createTime":"@now-40d","sendTime":@ms-40d,
  "msgStatus":0,"orderId":"","certificate":"","paymentMethodName":"","paymentMethodValue":"","status":0,"reasonForRejection":"","paymentList":[],
  "money":null,"newParameter":null},
 {"id":"NW5","lawyerId":"L1004","type":0,"newGroup":0,"title":"欢迎加入","content":"您已加入明理律师事务所。","createTime":"@now-3d","sendTime":@ms-3d,
  "msgStatus":0,"orderId":"","certificate":"","paymentMethodName":"","paymentMethodValue":"","status":0,"reasonForRejection":"","paymentList":[],
  "money":null,"newParameter":null}
],
"courts": [
 {"courtCode":"100","courtName":"最高人民法院","courtParentCode":"0","docType":"court","docAscription":"","docRank":"1","children":[
  {"courtCode":"440000","courtName":"广东省高级人民法院","courtParentCode":"100","docType":"court","docAscription":"","docRank":"2","children":[
   {"courtCode":"440100","courtName":"广州市中级人民法院","courtParentCode":"440000","docType":"court","docAscription":"","docRank":"3","children":[
    {"courtCode":"440106","courtName":"广州市天河区人民法院","courtParentCode":"440100","docType":"court","docAscription":"","docRank":"4","children":[]},
    {"courtCode":"440104","courtName":"广州市越秀区人民法院","courtParentCode":"440100","docType":"court","docAscription":"","docRank":"4","children":[]}]},
   {"courtCode":"440300","courtName":"深圳市中级人民法院","courtParentCode":"440000","docType":"court","docAscription":"","docRank":"3","children":[]}]},
  {"courtCode":"330000","courtName":"浙江省高级人民法院","courtParentCode":"100","docType":"court","docAscription":"","docRank":"2","children":[
   {"courtCode":"330100","courtName":"杭州市中级人民法院","courtParentCode":"330000","docType":"court","docAscription":"","docRank":"3","children":[]}]}]}
],
"causes": [
 {"courtCode":"9000","courtName":"合同、准合同纠纷","courtParentCode":"0","docType":"ay","docAscription":"","docRank":"1","children":[
  {"courtCode":"9001","courtName":"借款合同纠纷","courtParentCode":"9000","docType":"ay","docAscription":"","docRank":"2","children":[
   {"courtCode":"9002","courtName":"金融借款合同纠纷","courtParentCode":"9001","docType":"ay","docAscription":"","docRank":"3","children":[]},
   {"courtCode":"9003","courtName":"民间借贷纠纷","courtParentCode":"9001","docType":"ay","docAscription":"","docRank":"3","children":[]}]},
  {"courtCode":"9004","courtName":"保证合同纠纷","courtParentCode":"9000","docType":"ay","docAscription":"","docRank":"2","children":[]},
  {"courtCode":"9005","courtName":"买卖合同纠纷","courtParentCode":"9000","docType":"ay","docAscription":"","docRank":"2","children":[]}]}
],
"trialProcedures": [
 {"courtCode":"1","courtName":"一审","courtParentCode":"0","docType":"shpchx","docAscription":"1","docRank":"1","children":[]},
 {"courtCode":"2","courtName":"二审","courtParentCode":"0","docType":"shpchx","docAscription":"1","docRank":"1","children":[]},
 {"courtCode":"3","courtName":"再审","courtParentCode":"0","docType":"shpchx","docAscription":"1","docRank":"1","children":[]},
 {"courtCode":"4","courtName":"执行","courtParentCode":"0","docType":"shpchx","docAscription":"2","docRank":"1","children":[]}
],
"documentTypes": [
 {"courtCode":"1","courtName":"判决书","courtParentCode":"0","docType":"document_type","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"2","courtName":"裁定书","courtParentCode":"0","docType":"document_type","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"3","courtName":"调解书","courtParentCode":"0","docType":"document_type","docAscription":"","docRank":"1","children":[]}
],
"trialYears": [
 {"courtCode":"2024","courtName":"2024","courtParentCode":"0","docType":"year_of_trial","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"2023","courtName":"2023","courtParentCode":"0","docType":"year_of_trial","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"2022","courtName":"2022","courtParentCode":"0","docType":"year_of_trial","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"2021","courtName":"2021","courtParentCode":"0","docType":"year_of_trial","docAscription":"","docRank":"1","children":[]}
],
"caseTypes": [
 {"courtCode":"1","courtName":"民事案件","courtParentCode":"0","docType":"case_of_type","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"2","courtName":"执行案件","courtParentCode":"0","docType":"case_of_type","docAscription":"","docRank":"1","children":[]},
 {"courtCode":"3","courtName":"行政案件","courtParentCode":"0","docType":"case_of_type","docAscription":"","docRank":"1","children":[]}
],
"cases": [
 {"id":"CS1","title":"某银行与广州某实业公司金融借款合同纠纷一审民事判决书","court":"440106","courtName":"广州市天河区人民法院",
  "caseNo":"(2023)粤0106民初1001号","cause":"9002","caseType":"1","procedure":"1","documentType":"1","year":"2023","date":"2023-08-15",
  "summary":"被告未按约还款，法院判令偿还本金及利息，原告对抵押物享有优先受偿权。",
  "content":"<h3>广州市天河区人民法院 民事判决书</h3><p>原告某银行诉被告广州某实业公司金融借款合同纠纷一案……判决如下：被告于判决生效之日起十日内偿还借款本金。</p>"},
 {"id":"CS2","title":"某资产管理公司与李某民间借贷纠纷二审民事判决书","court":"440100","courtName":"广州市中级人民法院",
  "caseNo":"(2023)粤01民终2002号","cause":"9003","caseType":"1","procedure":"2","documentType":"1","year":"2023","date":"2023-11-02",
  "summary":"二审维持原判，借款关系成立，利息按年利率百分之十二计算。",
  "content":"<h3>广州市中级人民法院 民事判决书</h3><p>上诉人李某因民间借贷纠纷一案……驳回上诉，维持原判。</p>"},
 {"id":"CS3","title":"某银行与深圳某科技公司保证合同纠纷民事调解书","court":"440300","courtName":"深圳市中级人民法院",
  "caseNo":"(2022)粤03民初3003号","cause":"9004","caseType":"1","procedure":"1","documentType":"3","year":"2022","date":"2022-06-20",
  "summary":"双方达成分期还款协议，保证人承担连带责任。",
  "content":"<h3>深圳市中级人民法院 民事调解书</h3><p>经本院主持调解，双方自愿达成如下协议：被告分十二期偿还借款。</p>"},
 {"id":"CS4","title":"某资产管理公司申请执行广州某建材公司执行裁定书","court":"440106","courtName":"广州市天河区人民法院",
  "caseNo":"(2024)粤0106执501号","cause":"9002","caseType":"2","procedure":"4","documentType":"2","year":"2024","date":"2024-02-28",
  "summary":"拍卖被执行人名下抵押房产，所得价款优先清偿申请执行人债权。",
  "content":"<h3>广州市天河区人民法院 执行裁定书</h3><p>申请执行人某资产管理公司与被执行人广州某建材公司……裁定如下：拍卖被执行人抵押房产。</p>"},
 {"id":"CS5","title":"某消费金融公司与张某借款合同纠纷一审民事判决书","court":"440104","courtName":"广州市越秀区人民法院",
  "caseNo":"(2024)粤0104民初606号","cause":"9001","caseType":"1","procedure":"1","documentType":"1","year":"2024","date":"2024-04-10",
  "summary":"被告逾期还款，判令偿还剩余本金及逾期利息。",
  "content":"<h3>广州市越秀区人民法院 民事判决书</h3><p>原告某消费金融公司诉被告张某借款合同纠纷一案……判决被告偿还本金。</p>"},
 {"id":"CS6","title":"杭州某贸易公司买卖合同纠纷一审民事判决书","court":"330100","courtName":"杭州市中级人民法院",
  "caseNo":"(2021)浙01民初707号","cause":"9005","caseType":"1","procedure":"1","documentType":"1","year":"2021","date":"2021-09-09",
  "summary":"买方拖欠货款，判令支付货款及违约金。",
  "content":"<h3>杭州市中级人民法院 民事判决书</h3><p>原告杭州某贸易公司诉被告买卖合同纠纷一案……判决被告支付货款。</p>"}
],
"feedbacks": [],
"applications": [],
"objects": [
 {"key":"seed/banner-1.png","kind":"png"},{"key":"seed/banner-2.png","kind":"png"},{"key":"seed/banner-3.png","kind":"png"},
 {"key":"seed/avatar-2.png","kind":"png"},{"key":"seed/avatar-3.png","kind":"png"},{"key":"seed/logo-1.png","kind":"png"},
 {"key":"seed/logo-2.png","kind":"png"},{"key":"seed/licence-1.png","kind":"png"},{"key":"seed/licence-2.png","kind":"png"},
 {"key":"seed/office-1.png","kind":"png"},{"key":"seed/office-2.png","kind":"png"},{"key":"seed/pawn-1.png","kind":"png"},
 {"key":"seed/case-1.png","kind":"png"},{"key":"seed/case-2.png","kind":"png"},{"key":"seed/site-1.png","kind":"png"},
 {"key":"seed/voucher.png","kind":"png"},{"key":"seed/pay-wechat.png","kind":"png"},{"key":"seed/pay-alipay.png","kind":"png"},
 {"key":"seed/plan-2.pdf","kind":"pdf"},{"key":"seed/plan-3.pdf","kind":"pdf"},{"key":"seed/plan-4.pdf","kind":"pdf"},
 {"key":"seed/plan-5.pdf","kind":"pdf"},{"key":"seed/contract-5.pdf","kind":"pdf"},{"key":"seed/receipt-1.pdf","kind":"pdf"},
 {"key":"seed/loan-contract.pdf","kind":"pdf"},{"key":"seed/ruling.pdf","kind":"pdf"},{"key":"seed/invoice-1.pdf","kind":"pdf"},
 {"key":"seed/mortgage.zip","kind":"zip"},{"key":"seed/app-release.apk","kind":"bin"}
]
}
"""
}
