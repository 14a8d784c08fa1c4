/*
 * Mutable holder for one node's name, type code, ip and port, read and written only through its
 * getters and setters, with no validation.
 */
package com.torvetec.Entity;

/**
 * 节点: type 1 = Entry, 2 = Peer
 */
public class node {

    private String name;
    /**
     * Starts at 0, which matches neither documented code, until setType is called.
     */
    private int type;
    private String ip;
    private String port;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
