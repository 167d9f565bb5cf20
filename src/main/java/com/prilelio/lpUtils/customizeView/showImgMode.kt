/*
 * Holds the image strings that ShowImgsActivity sends through its Intent as Gson JSON.
 */
package com.prilelio.lpUtils.customizeView

class showImgMode (var imgs:List<String>)
