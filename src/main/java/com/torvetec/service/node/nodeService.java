/*
 * Node storage operations used by both controllers: list, clear, insert and find by name.
 */
package com.torvetec.service.node;

import com.torvetec.Entity.node;

import java.util.List;

public interface nodeService {

    List<node> selectAll();

    void delete();

    void addNode(node node);

    node seleceByName(String name);

}
