/*
 * Enumerates input styles; the notes name phone, password, plain-text and ID-card limits.
 */
package com.prilelio.lpUtils.dialog

enum class TYPE{
    /**
     * 电话输入限制
     */
    PHONE,

    /**
     * 密码的样式，隐藏唯密码
     */
    PASSWORD,

    /**
     * 就是普通文字输入，暂无限制
     */
    TXT,

    /**
     * 身份证限制
     */
    ID_CARD,

    DOUBLE
}
