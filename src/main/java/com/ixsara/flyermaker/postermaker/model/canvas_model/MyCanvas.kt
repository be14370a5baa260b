/*
 * Groups an image id, a MyLayout and a ratio string into one mutable canvas record.
 */
package com.ixsara.flyermaker.postermaker.model.canvas_model

import com.ixsara.flyermaker.postermaker.model.layout.MyLayout

data class MyCanvas(var img:Int=0, var data:MyLayout= MyLayout(), var ratio:String = ""){
    /**
     * Leaves ratio at its empty-string default.
     */
    constructor(img: Int, data: MyLayout) : this() {
        this.img=img
        this.data=data
    }
}
