/*
 * MyBatis mapper found by @MapperScan; each method is bound to a SQL statement by MyBatis.
 */
package com.torvetec.dao;

import com.torvetec.Entity.node;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface nodeDao {

    List<node> selectAll();

    void addNode(node node);

    void delete();

    node seleceByName(String name);
}
