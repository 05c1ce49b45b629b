package cn.telvobex.feep.core.function;

/** A module the user has: its id and title. */
public class Module {

    public String name;
    private final int moduleId;

    public Module(int moduleId, String name) {
        this.moduleId = moduleId;
        this.name = name;
    }

    public int getModuleId() {
        return moduleId;
    }
}
