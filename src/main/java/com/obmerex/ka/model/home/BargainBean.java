package com.obmerex.ka.model.home;

public class BargainBean {
}
