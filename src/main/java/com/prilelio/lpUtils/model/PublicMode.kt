package com.prilelio.lpUtils.model

/**
 * The common envelope of every LP answer: status 200 is success, mess the server's message.
 */
data class PublicMode(
    var mess: String?,
    var status: Int?
)
