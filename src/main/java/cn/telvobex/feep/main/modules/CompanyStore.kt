/*
 * Keeps a company Department in memory and writes a given Department as JSON to a file in the user
 * path, named by CommonUtil.getMD5 of a fixed string.
 */
package cn.telvobex.feep.main.modules

import cn.telvobex.feep.addressbook.model.Department
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.GsonUtil

import java.io.File
import java.io.FileWriter

object CompanyStore{

    /**
     * saveCompany does not assign this; callers set it separately.
     */
    var company: Department? = null

    fun saveCompany(company: Department){
        val pathServices = CoreZygote.getPathServices()
        val storePath = pathServices.userPath + File.separator + CommonUtil.getMD5("CompanySetting")
        val file = File(storePath)
        // Any earlier saved copy is removed first, so the file holds only the latest Department.
        if (file.exists()){
            file.delete()
        }
        val writer = FileWriter(file)
        writer.write(GsonUtil.getInstance().toJson(company))
        writer.flush()
        writer.close()
    }
}
