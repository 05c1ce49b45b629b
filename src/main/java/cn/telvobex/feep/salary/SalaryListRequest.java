package cn.telvobex.feep.salary;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Asks for the signed-in user's monthly salaries. */
public class SalaryListRequest extends RequestContent {

    private final String target = "getSalaryList";
}
