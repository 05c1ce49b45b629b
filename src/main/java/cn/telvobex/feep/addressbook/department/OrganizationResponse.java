package cn.telvobex.feep.addressbook.department;

import java.util.List;

import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.user.contact.Contact;

/** The organisation: departments (companies have fatherId "0"), posts, people and the people the user follows. */
public class OrganizationResponse extends ResponseContent {

    public List<Department> departments;
    public List<Post> positions;
    public List<Contact> contacts;
    public List<Follow> attentions;

    /** A person the user follows. */
    public static class Follow {
        public String userId;
    }

    /** A post of a department. */
    public static class Post {
        public String positionId;
        public String position;
        public String deptId;
    }
}
