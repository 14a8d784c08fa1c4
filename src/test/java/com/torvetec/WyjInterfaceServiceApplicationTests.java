/*
 * Spring Boot integration tests that drive the web layer through MockMvc. They check that the
 * pages open, that posted Entry_/Peer_ form fields show up as counts and links on /state, that
 * /json succeeds only while every node listens, and that /dataSync redirects. Every sendNode post
 * replaces the stored nodes, so each test that reads nodes posts its own first.
 */
package com.torvetec;

import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

@RunWith(SpringRunner.class)
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:t;MODE=MySQL", "dataSync.host=127.0.0.1"})
@AutoConfigureMockMvc
public class WyjInterfaceServiceApplicationTests {

    @Autowired
    private MockMvc mvc;

    @Test
    public void pagesOpen() throws Exception {
        for (String page : new String[]{"/index", "/test/parameter", "/startWeb", "/startWebFinish"}) {
            mvc.perform(get(page)).andExpect(status().isOk());
        }
    }

    @Test
    public void sendNodeStoresEntriesAndPeers() throws Exception {
        // Entries use indexes 1 and 2, the second without a port. Peers use indexes 1, 2, 3 and 5,
        // split over ip and port fields, so the counts below test how fields are grouped by index.
        mvc.perform(post("/test/sendNode").param("Entry_ip1", "a").param("Entry_port1", "1").param("Entry_ip2", "b")
                .param("Peer_ip1", "c").param("Peer_ip2", "d").param("Peer_port3", "3").param("Peer_ip5", "e"))
                .andExpect(view().name("start_loding"));
        mvc.perform(get("/state")).andExpect(model().attribute("entry", 2)).andExpect(model().attribute("peer", 3))
                .andExpect(content().string(containsString("/dataSync?name=Peer3")));
        // A post with no node fields must fall back to the parameter form and clear the stored
        // nodes.
        mvc.perform(post("/test/sendNode")).andExpect(view().name("parameter"));
        mvc.perform(get("/state")).andExpect(model().attribute("entry", 0));
    }

    @Test
    public void jsonStartsWhenEveryNodeListens() throws Exception {
        // Port 0 binds each socket to a free local port, so both nodes really accept connections.
        try (ServerSocket entry = new ServerSocket(0); ServerSocket peer = new ServerSocket(0)) {
            mvc.perform(post("/test/sendNode").param("Entry_ip1", "127.0.0.1").param("Entry_port1", "" + entry.getLocalPort())
                    .param("Peer_ip1", "127.0.0.1").param("Peer_port1", "" + peer.getLocalPort()));
            mvc.perform(post("/json")).andExpect(view().name("start_success"));
            // Closing the peer makes its port refuse connections, so the same request must now
            // show the failure message.
            peer.close();
            mvc.perform(post("/json")).andExpect(view().name("start_loding"))
                    .andExpect(content().string(containsString("开启失败")));
        }
    }

    @Test
    public void dataSyncRedirectsToUtils() throws Exception {
        mvc.perform(post("/test/sendNode").param("Entry_ip1", "10.0.0.1").param("Entry_port1", "5984"));
        // Entry1 has port 5984, and the expected URL pairs dataSync.host with port 15984.
        mvc.perform(get("/dataSync").param("name", "Entry1")).andExpect(redirectedUrl("http://127.0.0.1:15984/_utils"));
    }
}
