package SolsaTo;

import com.gargoylesoftware.htmlunit.AjaxController;

final class PlainAjaxController extends AjaxController {
}
