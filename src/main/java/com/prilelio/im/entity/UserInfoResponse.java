/*
 * Adds nothing to BaseResult; it only fixes the payload type to NimUserIInfoBean.
 */
package com.prilelio.im.entity;

import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;

public class UserInfoResponse extends BaseResult<NimUserIInfoBean> {

}
