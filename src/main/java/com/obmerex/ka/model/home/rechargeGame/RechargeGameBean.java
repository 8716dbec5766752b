package com.obmerex.ka.model.home.rechargeGame;

/**
 * 首页游戏充值实体
 */

public class RechargeGameBean {
}
