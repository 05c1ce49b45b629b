/*
 * Holds five fixed request codes, 100 through 104, in a companion object. The private values are
 * read only through getters.
 */
package cn.telvobex.feep.workplan7.view2

/**
 * Description:成员Code
 */
interface WorkPlanRequestCodes {
    /**
     * The companion is named, so callers can also reach it through the name Codes.
     */
    companion object Codes {
        /**
         * The values are distinct and consecutive, so each pick or capture maps to exactly one
         * code.
         */
        private val CODE_100 = 100//选择地点
        private val CODE_101 = 101//选择文件
        private val CODE_102 = 102//选择照片
        private val CODE_103 = 103//选择视频
        private val CODE_104 = 104//拍照

        val code103: Int
            get() = CODE_103

        val code104: Int
            get() = CODE_104

        val code101: Int
            get() = CODE_101

        val code100: Int
            get() = CODE_100

        val code102: Int
            get() = CODE_102
    }
}
