package cn.telvobex.feep.collaboration.model;

/**
 * A collaboration being passed on: its title, whether the receiver may change the opinion
 * (isChangeIdea "1") and the opinion.
 */
public class Collaboration {

    public String id;
    public String title;
    public String isChangeIdea;
    private String option;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
