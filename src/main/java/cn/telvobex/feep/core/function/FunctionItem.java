package cn.telvobex.feep.core.function;

/** One function (a kind of item) inside a module, such as an approval type. */
public class FunctionItem {

    public int id;
    public String name;
}
