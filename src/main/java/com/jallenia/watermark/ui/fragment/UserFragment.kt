/*
 * Shows the user tab: profile and VIP status read from UserManager, plus entries that open other
 * screens or copy the group number. Every render goes through updateUserView, which re-reads
 * UserManager.getUserInfo and UserManager.isVip and never caches them. It runs on each resume,
 * when loginState emits true, and after exitLogin succeeds. Throughout, bindWechat == 1 means a
 * logged-in user and any other value means a guest. Cancel and exit actions ask for confirmation
 * in a dialog before calling the view model.
 */
package com.jallenia.watermark.ui.fragment

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.FragmentUserBinding
import com.jallenia.watermark.ui.activity.AboutUsActivity
import com.jallenia.watermark.ui.activity.LoginActivity
import com.jallenia.watermark.ui.activity.MyWorksActivity
import com.jallenia.watermark.ui.activity.OpenVipActivity
import com.jallenia.watermark.ui.activity.QusitionActivity
import com.jallenia.watermark.ui.fragment.viewmodel.UserFViewModel
import com.jallenia.watermark.util.CommonUtil
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserManager
import unnamed.click

class UserFragment : BaseLazyFragment<UserFViewModel, FragmentUserBinding>()  {
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun observeViewModel() {
        // The observer's lifecycle owner is the hosting activity, not the fragment. Only a true
        // emission acts: it clears the logged-in flag, then re-renders.
        viewModel.loginState.observe(requireActivity()){
            if(it){
                UserManager.setLoggedIn(requireContext(), false)
                updateUserView()
            }
        }
    }

    override fun initView() {
        // The label is a fixed prefix followed by the group_number string resource.
        mDataBinding.tvQqGroup.setText("QQ群：" + resources.getString(R.string.group_number))
        mDataBinding.llUserMyworks.click{
            startActivity(Intent(requireContext(), MyWorksActivity::class.java))
        }
        mDataBinding.llUserQusition.click {
            startActivity(Intent(requireContext(), QusitionActivity::class.java))
        }
        mDataBinding.llUserAbout.click{
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        mDataBinding.llUserPrivate.click {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", "https://dashboard.example/policy?appId=YOUR_APP_ID")
            startActivity(intent)
        }
        mDataBinding.llUserLicense.click {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", "https://dashboard.example/service?appId=YOUR_APP_ID")
            startActivity(intent)
        }
        mDataBinding.llUserFeedback.click {
            // Feedback opens no screen; it copies the group number to the clipboard and confirms
            // with a toast.
            CommonUtil.copyStr(requireContext(), resources.getString(R.string.group_number))
            ToastUtils2.show("已复制到剪贴板")
        }

        // 微信登录
        mDataBinding.ivHead.click {
            Logger.log(">>>bindWechat==" + UserManager.getUserInfo(requireContext()).bindWechat)
            // Only guests are sent to login; for a bound user a tap only writes the log line.
            if(UserManager.getUserInfo(requireContext()).bindWechat != 1) {
               startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
        mDataBinding.clVip.click{
            // VIP purchase needs bindWechat == 1; any other value, including 0, only shows a
            // prompt.
            if (UserManager.getUserInfo(requireContext()).bindWechat == 1){
               startActivity(Intent(requireContext(), OpenVipActivity::class.java))
            }else {
                ToastUtils2.show("请先登录微信")
            }
        }

        mDataBinding.llUserLoginOut.click {
             // Guests go to login. A bound user must confirm in a dialog before cancelLogin runs,
             // and its outcome returns through the loginState observer in observeViewModel.
             if(UserManager.getUserInfo(requireContext()).bindWechat != 1) {
                 ToastUtils2.show("请先登录微信")
                 startActivity(Intent(requireContext(), LoginActivity::class.java))
             }else{
                 CommonUtil.getCancleLoginDialog(requireContext(), onConfirm = {
                     viewModel.cancelLogin()
                 },{})
             }
        }

        mDataBinding.llUserLoginExit.click {
            if(UserManager.getUserInfo(requireContext()).bindWechat != 1) {
                ToastUtils2.show("请先登录微信")
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }else {
                // The first callback passed to exitLogin re-renders the view and clears the
                // logged-in flag. The second callback is empty, so a failed exit leaves the screen
                // as it was.
                CommonUtil.getExitLoginDialog(requireContext(), onConfirm = {
                    viewModel.exitLogin({
                        // 退出登录后，更新用户信息
                        updateUserView()
                        // 设置为未登录
                        UserManager.setLoggedIn(requireContext(), false)
                    },{})
                }, {})
            }
        }
    }

    override fun loadBannerAd() {
        // 信息流
        (requireActivity() as AdBaseActivity<*, *>).startFeed(group = mDataBinding.adContainer)
    }

    override fun onResume() {
        super.onResume()
        // Re-rendering on every resume shows login or VIP changes made in other screens when the
        // user returns.
        updateUserView()
    }

    private fun updateUserView() {
        // Two independent switches follow. Login state picks the avatar, nickname, guest hints and
        // member-only views; VIP state picks the badge and hides or shows the ad container. For
        // example, a bound user without VIP sees their profile and the member views, and the ad
        // container stays visible.
        if (UserManager.getUserInfo(requireContext()).bindWechat != 1) {
            mDataBinding.ivHead.setImageResource(R.mipmap.icon_user_head)
            mDataBinding.tvNickname.text = "点击登录"
            mDataBinding.guestHint.visibility = View.VISIBLE
            mDataBinding.guestHintStart.visibility = View.VISIBLE
            mDataBinding.guestHintEnd.visibility = View.VISIBLE
            mDataBinding.memberOnlyTop.visibility = View.GONE
            mDataBinding.memberOnlyBottom.visibility = View.GONE
        } else {
            // Loads the stored head image, centre-cropped, and falls back to the default head icon
            // if loading fails.
            Glide.with(requireContext())
                .load(UserManager.getUserInfo(requireContext()).headimgurl)
                .centerCrop()
                .error(R.mipmap.icon_user_head)
                .into(mDataBinding.ivHead)
            mDataBinding.tvNickname.text = UserManager.getUserInfo(requireContext()).nickname
            mDataBinding.guestHint.visibility = View.GONE
            mDataBinding.guestHintStart.visibility = View.GONE
            mDataBinding.guestHintEnd.visibility = View.GONE
            mDataBinding.memberOnlyTop.visibility = View.VISIBLE
            mDataBinding.memberOnlyBottom.visibility = View.VISIBLE
        }

        if (UserManager.isVip(requireContext())) {
            mDataBinding.tvVipState.text = "已开通"
            mDataBinding.ivVipIcon.setImageResource(R.mipmap.icon_user_iv_vip)
            // VIP users have the feed ad container hidden, even if loadBannerAd has already filled
            // it.
            mDataBinding.adContainer.visibility = View.GONE
        } else {
            mDataBinding.tvVipState.text = "立即开通"
            mDataBinding.ivVipIcon.setImageResource(R.mipmap.icon_user_iv)
            mDataBinding.adContainer.visibility = View.VISIBLE
        }
    }
}
