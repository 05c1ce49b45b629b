/*
 * Checks the conversation settings service that CoreZygote exposes: a conversation's display name
 * falls back to its id, silencing one conversation stores a name with it and does not touch
 * another, and updateConversation followed by unsilence keeps the updated name while clearing the
 * mute.
 */
package cn.telvobex.feep.protocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.ConversationSettingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The per-conversation settings the application registers at start (kept in the local database). */
@RunWith(RobolectricTestRunner.class)
public class ConversationSettingStoreTest {

    @Test
    public void muteAndNameAreKeptPerConversation() {
        // With nothing stored for g1, its name is the id itself.
        ConversationSettingService settings = CoreZygote.getConversationServices();
        assertEquals("g1", settings.getConversationName("g1"));

        settings.silence("g1", "招商项目群");
        assertTrue(settings.isSilenced("g1"));
        assertEquals("招商项目群", settings.getConversationName("g1"));
        assertFalse(settings.isSilenced("g2"));

        // Renaming comes before unsilence, and the name is expected to survive the unmute.
        settings.updateConversation("g1", "招商一组");
        settings.unsilence("g1", "招商一组");
        assertFalse(settings.isSilenced("g1"));
        assertEquals("招商一组", settings.getConversationName("g1"));
    }
}
