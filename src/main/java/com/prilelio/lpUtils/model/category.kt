package com.prilelio.lpUtils.model

// 二级分类集合
data class category(
        var cate_desc: String?,// 描述
        var cate_name: String?,// 分类名称
        var cate_pic: String?,// 分类图片
        var id: Int?,
        var is_show: Int?,// 是否在列表显示
        var keywords: String?,// 搜索关键字
        var pid: Int?,// 父级id
        var recommend: Int?,// 首页推荐
        var search_keywords: String?,
        var show_in_recommend: Int?,// 列表中加入为推荐分类
        var sort: Int?,// 排序
        var tjgd: Int?,// 更多推荐
        var type_id: Int?// 一级分类id
)
