/*
 * Keeps ad revenue values in MMKV and reports ad display, load, activation and next-day return
 * events to a backend through AdApiService. reportAdData runs once per ad display: it adds to
 * today's date-keyed total, records the last reward video value, stores the lifetime total, sends
 * a report, then may trigger activation and a one-time threshold event. requestReportPlan fetches
 * the server plan and stores it under keys that reportAdData and reportActivate read later, so
 * stored defaults apply until it succeeds. Network calls run on the IO dispatcher in the process
 * lifecycle scope, and their failures are caught. Stored flags (activateReport, reActivateReport,
 * accessCpmReport) stop one-time events from being sent again.
 */
package com.jallenia.ad.util

import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.net.AdApiService
import com.jallenia.ad.net.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdReportUtil {

    /**
     * Position codes as sent in the adPosition field; they also key adPositionMap and form part of
     * the per-position daily key.
     */
    const val AD_POS_FEED = "4"

    const val AD_POS_FULL = "5"

    const val AD_POS_INSERT = "3"

    const val AD_POS_VIDEO = "2"

    const val AD_POS_SPLASH = "1"
    const val AD_POS_RE_SPLASH = "-1"

    /**
     * Filled once by the init block below when the object is first accessed.
     */
    val adPositionMap : HashMap<String,String> = HashMap()
    init {
        adPositionMap[AD_POS_RE_SPLASH] = "reSplash"
        adPositionMap[AD_POS_SPLASH] = "splash"
        adPositionMap[AD_POS_VIDEO] = "video"
        adPositionMap[AD_POS_INSERT] = "insert"
        adPositionMap[AD_POS_FEED] = "feed"
        adPositionMap[AD_POS_FULL] = "full"
    }


    /**
     * @param adPosition 广告位置  adPosition广告位置 1：开屏 2：激励 3：插屏 4：信息流 5：全屏
     */

    /**
     * 用户今日完全广告展示变现价值
     */
    internal fun calculateTodayCpm(cpm: Int = 0): Int{
        // The key includes the current TimeUtil.localData, so a new date starts again from the
        // default 0; e.g. stored 120 plus cpm 30 saves and returns 150.
        val cpmKey = "cpmDate:${TimeUtil.localData}"
        val todayCpm = cpm + MMKVUtil.get(cpmKey, 0) as Int
        MMKVUtil.save(cpmKey, todayCpm)
        return todayCpm
    }

    /**
     * 获取用户今日总广告变现价值(分)，即今日累积播放广告的预估ECPM进行加总后的值
     * 跨天后由于获取不到最新的用户播放广告预估ECPM的值，只能拿到跨天前的价值，
     */
    fun getTodayCpm() : Int {
        // Reads the same date-keyed entry that calculateTodayCpm writes, giving 0 when nothing has
        // been stored under today's date.
        val cpmKey = "cpmDate:${TimeUtil.localData}"
        return MMKVUtil.get(cpmKey, 0) as Int
    }

    /**
     * 获取用户今日最后一次激励视频变现价值(分)
     * 跨天后拿为-1值
     */
    fun getTodayLastRewardVideoCpm() : Int {
        // Only calculateEveryAdPositionCpm writes this key, and only for AD_POS_VIDEO; each video
        // display overwrites it, so it holds the latest value, not a sum.
        val cpmKey = "currentDate_${TimeUtil.localData}_ad_type_$AD_POS_VIDEO"
        return MMKVUtil.get(cpmKey, -1) as Int
    }

    /**
     * 获取用户总广告变现价值(分)
     */
    internal fun getTotalCpm() : Int {
        return MMKVUtil.get("totalCpm",0) as Int
    }


    /**
     * 每日变现价值，就激励视频，怕需要用户穿山甲激励视频广告的预估ECPM值
     * cpm广告变现价值，非货币
     */
    private fun calculateEveryAdPositionCpm(adPosition: String, cpm : Int){
        // Positions other than AD_POS_VIDEO reach the empty else branch and store nothing.
        val key = "currentDate_${TimeUtil.localData}_ad_type_$adPosition"
        when(adPosition){
            AD_POS_VIDEO -> {
                MMKVUtil.save(key,cpm)
            }
            else -> {}
        }
    }

    /**
     * Holds the built service together with the base URL it was created for.
     */
    private var service: Pair<String, AdApiService>? = null

    // 上报地址改变时重建
    val api: AdApiService
        /**
         * Synchronized, so concurrent IO coroutines never build two services at the same time; if
         * reportBaseUrl has changed, the next access builds a new service and replaces the cached
         * pair.
         */
        @Synchronized get() = SQAdManager.reportBaseUrl.let { url ->
            service?.takeIf { it.first == url }?.second
                ?: RetrofitFactory.getInstance().create(url, AdApiService::class.java).also { service = url to it }
        }

    /**
     * totalCpm comes from the caller and is stored as given, replacing the lifetime value instead
     * of being added to it.
     */
    internal fun  reportAdData(adNetworkPlatformId:String,adPosition:String,cpm:Int,totalCpm:Int){

        // Adds this display's cpm to today's running total.
        calculateTodayCpm(cpm)

        calculateEveryAdPositionCpm(adPosition,cpm)
        // Saved before the activation check below, because reportActivate reads the lifetime total
        // from this key.
        MMKVUtil.save("totalCpm",totalCpm)

        if (adPositionMap.containsKey(adPosition)){
            adPositionMap[adPosition].toString()
        }

        LogUtil.e("xcy-cpmReport,cpm:$cpm,totalCpm:$totalCpm")
        val params = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid",MMKVUtil.get("oaid") as String)
            put("customerId","0")
            put("cpm",cpm.toString())
            put("adNetworkPlatformId",adNetworkPlatformId)
            put("adPosition",adPosition)
            put("model",Build.MODEL)
        }

        // The call runs in the process-wide scope, so closing an activity does not cancel it; a
        // failed display report is dropped and never retried.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                api.reportCpm(params)
            } catch (_: Throwable) {
            }
        }
        LogUtil.e("xcy-eventReport-cpmReport")

        // Until requestReportPlan has stored a plan, the defaults (activatePlan 1, cpmComplete 0)
        // mean neither the delayed activation nor the threshold event is sent from here.
        val activatePlan = MMKVUtil.get("activatePlan",1) as Int
        val cpmComplete = MMKVUtil.get("cpmComplete",0) as Int
        val accessCpmReport = MMKVUtil.get("accessCpmReport","") as String

        // Under plan 2, every display tries activation again; reportActivate checks the
        // activateReport flag and the threshold itself, e.g. with delayActivateCpm 500 and
        // totalCpm 480 it returns without sending.
        if (activatePlan == 2){
            reportActivate()
        }

        // Once the threshold event has been sent, later displays stop here.
        if (accessCpmReport == "reported"){
            return
        }
        // The threshold report is skipped while cpmComplete is 0 or below. The "reported" flag is
        // written before the call, so two displays close together send it once; a failed call
        // clears it again and retries on the next ad.
        if(cpmComplete > 0 && totalCpm >= cpmComplete ){
            MMKVUtil.save("accessCpmReport","reported")
            val params = HashMap<String,String>().apply {
                put("projectId",SQAdManager.adConfig.projectId)
                put("oaid",MMKVUtil.get("oaid") as String)
                put("eventType","4")
                put("totalCpm","$totalCpm")
                put("model",Build.MODEL)
            }
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                try {
                    api.reportBehavior(params)
                } catch (_: Throwable) {
                    MMKVUtil.save("accessCpmReport","")
                }
            }
            LogUtil.e("xcy-eventReport-keypoint")
        }
    }


    /**
     * Sends one load event built from the arguments and stores nothing locally, so repeated calls
     * each send their own report.
     */
    internal fun  reportLoadData(requestId:String,eventType:Int,errorCode:String,adNetworkPlatformId:String,adPosition:String,cpm:Int){
        LogUtil.e("xcy-loadReport,requestId:$requestId,errorCode:$errorCode,eventType:$eventType,adNetworkPlatformId:$adNetworkPlatformId,adPosition:$adPosition,cpm:$cpm")
        val params = HashMap<String,String>().apply {
            put("projectId",SQAdManager.adConfig.projectId)
            put("oaid",MMKVUtil.get("oaid") as String)
            put("customerId","0")
            put("cpm",cpm.toString())
            put("adNetworkPlatformId",adNetworkPlatformId)
            put("adPosition",adPosition)
            put("eventType",eventType.toString())
            put("requestId",requestId)
            put("errorCode",errorCode)
            put("model",Build.MODEL)
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                api.reportLoadData(params)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 上报激活
     *
     */
    internal fun reportActivate(): Job{
        // Checks run in order: an already set activation flag stops the job, then plan 2 stops it
        // while the lifetime total is below delayActivateCpm; under any other plan it is sent
        // whatever the total.
        return ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {

            val activatePlan = MMKVUtil.get("activatePlan",1) as Int
            val delayActivateCpm  = MMKVUtil.get("delayActivateCpm",0) as Int
            val accCpm  = MMKVUtil.get("totalCpm",0) as Int

            val isActivated = MMKVUtil.get("activateReport","")
            if (isActivated == "1"){
                return@launch
            }
            if(activatePlan == 2){
                if (accCpm < delayActivateCpm){
                    return@launch
                }
            }
            val params = HashMap<String,String>().apply {
                put("projectId",SQAdManager.adConfig.projectId)
                put("oaid",MMKVUtil.get("oaid") as String)
                put("eventType","2")
                put("totalCpm","$accCpm")
                put("model",Build.MODEL)
            }
            try {
                api.reportBehavior(params)
                // 成功上报后，修改本地激活状态
                MMKVUtil.save("activateReport","1")
                // 首次上报日期，次日开始计算次日留存
                MMKVUtil.save("reActivateReportDate",TimeUtil.tomorrowLocalData)
            } catch (_: Throwable) {
            }
            LogUtil.e("xcy-eventReport-activate")
        }
    }


    /**
     * 用户二次启动时，记录当日非首次激活且次日为计算过次日的用户
     *
     */
    internal fun reportReActivate(): Job{
        return ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {

            val currentLocalData = TimeUtil.localData
            // This key is empty until an activation succeeds. After that it holds the day after
            // activation, so only a launch on exactly that date sends the event; later dates never
            // match.
            val lastLocalData = MMKVUtil.get("reActivateReportDate", "")
            if (currentLocalData != lastLocalData) {
                return@launch
            }

            val accCpm  = MMKVUtil.get("totalCpm",0) as Int
            val isReActivate = MMKVUtil.get("reActivateReport","")

            if (isReActivate == "1"){
                return@launch
            }

            val params = HashMap<String,String>().apply {
                put("projectId",SQAdManager.adConfig.projectId)
                put("oaid",MMKVUtil.get("oaid") as String)
                put("eventType","3")
                put("totalCpm","$accCpm")
                put("model",Build.MODEL)
            }
            try {
                api.reportBehavior(params)
                // 成功上报后，修改本地激活状态
                MMKVUtil.save("reActivateReport","1")
            } catch (_: Throwable) {
            }
            LogUtil.e("xcy-eventReport-reactivate")
        }
    }

    /**
     * app6. 获取配置
     * 请求接口,获取前端配置
     * 返回：cpmComplete 完成的cpm金额(分),activatePlan 激活方案(1:立即激活、2:延迟激活),delayActivateCpm 延迟激活达到cpm(分)
     */
    internal fun requestReportPlan(): Job {
        return ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // With no stored oaid no plan is requested, and the previously stored plan values stay
            // in effect.
            val oaid = MMKVUtil.get("oaid","") as String
            if (oaid == ""){
                return@launch
            }
            val params = HashMap<String,String>().apply {
                put("projectId",SQAdManager.adConfig.projectId)
                put("oaid",oaid)
                put("totalCpm",MMKVUtil.get("totalCpm","0") as String)
                put("model",Build.MODEL)
            }
            try {
                val res = withContext(Dispatchers.IO) {
                    api.launchApp(params)
                }
                val cpmComplete = res.data.cpmComplete
                val activatePlan = res.data.activatePlan
                val delayActivateCpm = res.data.delayActivateCpm
                val lowSplashCpmFilter = res.data.lowSplashCpmFilter
                // These are saved before the follow-up calls because reportActivate, and later
                // reportAdData, read them from MMKV.
                MMKVUtil.save("cpmComplete",cpmComplete)
                MMKVUtil.save("activatePlan",activatePlan)
                MMKVUtil.save("delayActivateCpm",delayActivateCpm)
                MMKVUtil.save("lowSplashCpmFilter",lowSplashCpmFilter)
                LogUtil.e("xcy-launch-params,cpmComplete:$cpmComplete,activatePlan:$activatePlan,delayActivateCpm:$delayActivateCpm,lowSplashCpmFilter:$lowSplashCpmFilter")
                // With a filter of 0, activation is tried right away at launch; otherwise, within
                // this object, it is only tried from reportAdData under plan 2.
                if (lowSplashCpmFilter==0) {
                    reportActivate()
                }
                // Runs after every successful plan fetch; its own date and flag checks decide
                // whether anything is sent.
                reportReActivate()
            } catch (e : Exception) {
                // On failure, nothing is stored, so the earlier plan values or defaults remain and
                // neither follow-up report starts.
                LogUtil.e("xcy-launch-interface-error")
            }
        }
    }
}
