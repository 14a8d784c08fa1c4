/*
 * Stand-in for the network manager library, which starts the Entry and Peer nodes
 * on their machines and can't be had here: it starts nothing, it only checks that
 * each listed node accepts a TCP connection on its ip:port.
 */
package org.app.network;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

public class Manager {

    private final JSONObject nodes;

    public Manager(JSONObject nodes) {
        this.nodes = nodes;
    }

    public boolean isOver() {
        JSONArray entry = nodes.getJSONArray("entry");
        if (entry.length() == 0) {
            return false;
        }
        JSONArray peer = nodes.getJSONArray("peer");
        for (int i = 0; i < entry.length() + peer.length(); i++) {
            JSONObject node = i < entry.length() ? entry.getJSONObject(i) : peer.getJSONObject(i - entry.length());
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(node.getString("ip"), Integer.parseInt(node.getString("port"))), 1000);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
