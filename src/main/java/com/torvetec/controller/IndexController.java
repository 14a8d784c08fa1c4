/*
 * Serves the index view for GET /index; the returned string is a view name, not a response body.
 */
package com.torvetec.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("")
public class IndexController {

    /***
     * 首页
     * @return
     */
    @RequestMapping(value = "/index",method = RequestMethod.GET)
    public String index(){

        return "index";
    }
}
