/*
 * Boots the Spring Boot web application and registers every MyBatis mapper interface under
 * com.torvetec.dao so they can be injected as beans.
 */
package com.torvetec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * spring boot实例化
 *
 */
@SpringBootApplication // 标记为Spring Boot项目
@MapperScan(basePackages = "com.torvetec.dao")
public class WyjInterfaceServiceApplication  extends SpringBootServletInitializer {


    public static void main(String[] args) {

        //springApplication.run是run（）方法的重载，多了一个参数，也可以不加上
        SpringApplication.run(WyjInterfaceServiceApplication.class,args);
    }

    /**
     * Used when the app is deployed as a WAR in an external servlet container; main is the entry
     * point only for standalone runs.
     */
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return builder.sources(this.getClass());
    }
}
