/*
 * Empty view model for the lottery screen; it adds nothing to BaseViewModel.
 */
package com.taltatia.sail.game.ui.lottery;

import com.taltatia.sail.game.base.BaseViewModel;

public class LotteryViewModel extends BaseViewModel {

    }
