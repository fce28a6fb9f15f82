package com.melnelia.popcolor.bean

import androidx.annotation.Keep
import com.google.gson.IlLL1ILilL_2
import ilIIlii1lilI.IIILLlIi1IilI_2

/**
 * Every field is nullable and defaults to null except tag (""); bannerList alone is a var.
 */
@Keep
data class InitBean(
    @IIILLlIi1IilI_2("banner")
    var bannerList: List<BannerBean>? = null,
    @IIILLlIi1IilI_2("collection")
    val collectionList: List<Any?>? = null,
    @IIILLlIi1IilI_2("cates")
    val categoryList: List<CategoryBean>? = null,
    @IIILLlIi1IilI_2("config")
    val config: IlLL1ILilL_2? = null,
    @IIILLlIi1IilI_2("countries")
    val countries: CountryBean? = null,
    @IIILLlIi1IilI_2("tag")
    val tag: String? = ""
)
