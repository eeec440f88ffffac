/*
 * Supplies the fixed content of the useful-information detail screens, and maps a document name to
 * its uuid. model maps each UsefulInfoDetailsType to a newly built UsefulInfoDetailsViewModel
 * holding an ordered list of blocks. A block is either a TEXT paragraph, which may list phrases
 * from that same text in answersNumbers, or a BUTTON_SHOW entry with a label, a file name and a
 * MIME type. The only runtime inputs to model are the requested type and an Activity, which is
 * used to read one string resource that is spliced into several texts. findUrl reads the document
 * list held in InformationListActivity's companion, so it returns null while that list is null.
 * Neither function keeps state of its own.
 */
package ru.selvetra.corpjournal.ui.hrinformation

import android.app.Activity

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity

/**
 * Declared as a Kotlin object, so there is exactly one shared instance, and callers reach both
 * functions through the object name without creating anything. It declares no properties. Results
 * depend only on the arguments, on the companion list that findUrl reads, and on the Activity's
 * resources that model reads.
 */
object UsefulInfoModel {

    // Returns the uuid of the last info document whose name equals the given file name
    fun findUrl(source: String): String? {
        // Starts as null and is replaced only inside the loop. A null result therefore covers
        // three cases: the companion list is null, the list is empty, or no entry has a matching
        // name field.
        var fileUrl: String? = null
        // The safe call skips the whole loop when the companion property is null. forEach has no
        // early exit, so every entry is visited even after a match is found. The work grows with
        // the length of the list, and each later match overwrites the value stored by an earlier
        // one.
        InformationListActivity.Companion.infoDocuments?.forEach {
            // The has check runs first and && short-circuits, so an entry with no name field is
            // passed over instead of having its name read. The comparison is exact string
            // equality: letter case, spaces and the extension must all match. For example, a
            // source that differs from the stored name only by one extra space does not match.
            if (it.asJsonObject.has("name") && it.asJsonObject["name"].asString == source) {
                // Worked example with entries {name a.pdf, uuid 1}, {name b.pdf, uuid 2}, {name
                // a.pdf, uuid 3} and source a.pdf: fileUrl becomes 1, stays 1 for the second
                // entry, then becomes 3, and 3 is returned. The stored value is the uuid field
                // read as a string, not the name and not a path.
                fileUrl = it.asJsonObject["uuid"].asString
            }
        }
        // Returns whatever the loop left behind. The String? return type makes every caller deal
        // with the null cases listed above before using the uuid.
        return fileUrl
    }

    /**
     * Builds the view model for one detail screen. Every call constructs new lists and new block
     * objects and re-reads the resource string, so no two calls share a list. activity is read
     * only in the ILLNESS, PREGNANCY_VACATION, ONE_TIME_MEETING, CHILD_CARE_VACATION and
     * MONTHLY_BENEFITS branches, through getString(R.string.hr_send_documents_full), which is
     * called nine times across those five branches. The other eight branches do not touch
     * activity, but the parameter is still required.
     */
    fun model(
            type: UsefulInfoDetailsType,
            activity: Activity
            ): UsefulInfoDetailsViewModel {
        // The when is the returned expression and has no else branch, so the compiler accepts it
        // only while the thirteen listed constants cover every value of UsefulInfoDetailsType.
        // Adding a value to that type stops this function compiling until a branch is added here.
        // Each branch passes its blocks as one arrayListOf in source order and ends with type =
        // type, so the returned model always carries the type that was requested.
        return when (type) {
            // Produces a single TEXT block and nothing else. No answersNumbers, fileName or
            // fileType arguments are given, so those come from the defaults of the
            // UsefulInfoDetailsBlock constructor. Kotlin only allows named parameters to be left
            // out when they have defaults, so those defaults must exist.
            UsefulInfoDetailsType.RESOURCES_ACCESS -> {
                // The text is three paragraphs joined with +. Each paragraph opens with a tab, and
                // the first two end with a space and a newline. The paragraph breaks are therefore
                // characters inside one string, not separate blocks in the list.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "\tДля получения доступа к какой-либо папке на диске М, S и другим сетевым ресурсам вам нужно заполнить заявку по шаблону «02.04.02. Доступ к файловым ресурсам, общим почтовым папкам, группам рассылок AUTO» на Портале самообслуживания https://servicedesk.corp.example. Заявка отправится на согласование автоматически. После согласования заявка будет выполнена в течение 2-х часов. Обратите внимание на письмо от ServiceDesk, возможно, вам нужно будет перезагрузить компьютер, чтобы все изменения вступили в силу. \n" +
                                                "\tДля получения дополнительного ПО заполните заявку по шаблону «05.03.01. (Пере)Установка офисного ПО», все необходимые согласования будут запрошены автоматически. \n" +
                                                "\tЕсли вы не смогли найти нужный вам шаблон в каталоге на Портале самообслуживания, воспользуйтесь поиском по ключевым словам в верхней части экрана."
                                )
                        ),
                        type = type
                                            )
            }
            // Produces two blocks: a TEXT walkthrough whose answersNumbers lists five step
            // markers, followed by one BUTTON_SHOW for a PDF. Each marker, step 1 through step 5,
            // occurs exactly once in the text, and each comes right after a newline, so every
            // marker starts a line of the text.
            UsefulInfoDetailsType.MEETING_ROOM_BOOKING -> {
                // Each answersNumbers entry is copied verbatim from the text, including its
                // trailing period. Renumbering or rewording a step in the text without updating
                // the list leaves an entry that no longer occurs in the text. In the BUTTON_SHOW
                // block, text is only a short label, fileName names the document to show, and
                // fileType gives its MIME type, here application/pdf.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "\tКаждый сотрудник может забронировать любую переговорную. \nШаг 1. Перейти в календарь, во вкладке «Открыть календарь» выбрать опцию «Из списка помещений…». \nШаг 2. Выбрать интересующую вас переговорную комнату. \nШаг 3. В вашем календаре откроется вкладка с расписанием данной переговорной. \nШаг 4. Выбираете нужную дату и время (если они свободны), по двойному щелчку мыши у вас откроется окошко для планирования стандартной встречи.\nДобавьте всех участников встречи, тему и продолжительность. \nШаг 5. Ура, ваша встреча создана! По почте вы получите оповещение с подтверждением бронирования.\nДля удобства вы можете включить в свой календарь только те переговорные, которыми пользуетесь чаще всего.\nВАЖНО:\n\t•    Продолжительность встречи не должна превышать 2 часа \n\t•    Если дата и время, которые интересуют вас, уже были забронированы другим сотрудником ранее, переговорная не будет забронирована, вам придет об этом оповещение \n\t•    Не бронируйте впрок, это больше не нужно.",
                                        answersNumbers = arrayListOf(
                                                "Шаг 1.",
                                                "Шаг 2.",
                                                "Шаг 3.",
                                                "Шаг 4.",
                                                "Шаг 5."
                                                                    )
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Инструкция",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Инструкция по бронированию переговорных.pdf",
                                        fileType = "application/pdf"
                                )
                               ),
                        type = type
                                            )
            }
            // Produces three blocks in order: a one-sentence TEXT introduction, a BUTTON_SHOW for
            // a spreadsheet, and a long TEXT with nine answersNumbers entries. The button sits
            // between the two texts, because the list order is exactly the order in which the
            // blocks are handed to the view model.
            UsefulInfoDetailsType.MISSION -> {
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "\tПеред деловой поездкой важно решить ряд организационных вопросов."
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявка",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявка о направлении работника в командировку 2018.11.21.xlsm",
                                        fileType = "application/vnd.ms-excel.sheet.macroenabled.12"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Шаг 1. Заполните заявку о направлении работника в командировку (далее - заявка), где укажите:\n" +
                                                "\t•    Дату заявки, табельный номер командируемого;\n" +
                                                "\t•    ФИО, Департамент, Управление, Отдел, должность командируемого;\n" +
                                                "\t•    Страну, город и организацию места назначения;\n" +
                                                "\t•    Количество календарных дней, сроки и цель командировки;\n" +
                                                "\t•    Бюджет, из которого выделяются деньги на командировку (по необходимости);\n" +
                                                "\t•    Вид расхода: КБК либо сведения о необходимости выделения подотчетных денежных средств, включая суточные (по необходимости).\n" +
                                                "Шаг 2. Согласуйте заявку в электронном виде со своим непосредственным руководителем уровня не ниже директора Департамента, указав в теме/тексте письма даты и место командировки.\n" +
                                                "Шаг 3. Для формирования Приказа о командировке направьте электронное согласование от вашего руководителя и заявку на адрес travel@corp.example не позднее, чем за три рабочих дня до начала командировки.\n" +
                                                "Шаг 4. После формирования Приказа о командировке на ваш адрес электронной почты придет уведомление о необходимости подписать Приказ с указанием места подписания. Документ подписывается до начала командировки.\n" +
                                                "Шаг 5. Получите копию подписанного вами Приказа с отметкой «копия верна» для последующей сдачи в Отдел учета хозяйственных операций.\n" +
                                                "Шаг 6. Оформить необходимые услуги для деловой поездки вы сможете самостоятельно двумя способами: \n\n" +
                                                "Вариант 1. Самостоятельное оформление услуг через личный кабинет партнера Банка (доступно только для сотрудников Москвы и Санкт-Петербурга):\n" +
                                                "1. Необходимо авторизоваться в Личном кабинете https://cabinet.travel-partner.example. Логин соответствует вашему корпоративному e-mail. Если вы забыли пароль, то можете воспользоваться сервисом по восстановлению пароля.\n" +
                                                "2. \u00A0В личном кабинете вы сможете самостоятельно оформить все необходимые для командировки услуги:\n" +
                                                "\t•    приобрести авиа и Ж/Д билеты;\n" +
                                                "\t•    забронировать гостиницу;\n" +
                                                "\t•    купить билет на аэроэкспресс;\n" +
                                                "\t•    организовать трансфер;\n" +
                                                "\t•    получить визовую поддержку. \n" +
                                                "3. Выбранные вами услуги автоматически поступят на согласование непосредственному руководителю не ниже директора Департамента, после их утверждения вы получите уведомление о бронировании услуг.\n" +
                                                "ВАЖНО! Не забудьте после подтверждения корзины услуг руководителем, дооформить заказ в течении суток с момента получения подтверждения о бронировании, это можно сделать нажав на № вашего заказа из письма-подтверждения. В своих действиях просим вас руководствоваться инструкцией из письма.\n" +
                                                "На сайте партнера вы найдете инструкцию о том, как пользоваться личным кабинетом. В случае возникновения вопросов по работе в личном кабинете, пожалуйста, обращайтесь в Службу поддержки: \u2028support@travel-partner.example, 8 (000) 000-00-00 доб. 0000\u00A0.\n\n" +
                                                "Вариант 2. Самостоятельное оформление с использованием средств, выданных под отчет на командировку (аванс):\n" +
                                                "1. Для получения авансовых выплат на уровне «Шаг 1» \u00A0в Заявке необходимо заполнить блоки «Данные для оформления сметы подотчетных средств» и «Вид расхода», указав необходимые вам услуги, их количество и стоимость.\n" +
                                                "2. После подписания Приказа о командировке вам будет начислен аванс, который вы сможете использовать для приобретения описанных в Заявке услуг.\n\n" +
                                                "Шаг 7. После возвращения из командировки предоставьте в Группу по учету операций с подотчетными лицами Марии Ивановой accountant@corp.example, тел. 0000 авансовый отчет, копию Приказа, и все отчетные документы (гостиничные чеки, посадочные талоны и др.)\n" +
                                                "Чтобы вам было проще корректно оформить все необходимые документы на командировку, просим вас ознакомиться с регламентными документами:\n" +
                                                "\t•    Порядок оформления служебных командировок в ООО «Компания Пример»;\n" +
                                                "\t•    Базовые нормы расходов на командировки по России и за рубежом для сотрудников ООО «Компания Пример»;\n" +
                                                "\t•    Форма Заявки о направлении работника в командировку.\n" +
                                                "Если вы не нашли ответы на интересующие вопросы в документах, пожалуйста, обращайтесь по адресу travel@corp.example .\n\n" +
                                                "Не забудьте проверить, что взяли с собой все необходимые документы. Удачной командировки!",
                                        answersNumbers = arrayListOf(
                                                "Шаг 1.",
                                                "Шаг 2.",
                                                "Шаг 3.",
                                                "Шаг 4.",
                                                "Шаг 5.",
                                                "Шаг 6.",
                                                "Шаг 7.",
                                                "Вариант 1. Самостоятельное оформление услуг через личный кабинет партнера Банка (доступно только для сотрудников Москвы и Санкт-Петербурга):",
                                                "Вариант 2. Самостоятельное оформление с использованием средств, выданных под отчет на командировку (аванс):"
                                                                    )
                                )
                               ),
                        type = type
                                            )
            }
            // Produces a single TEXT block with no answersNumbers, so no phrase from this text is
            // listed separately. No file and no resource lookup are involved, so the result is the
            // same for any Activity.
            UsefulInfoDetailsType.SUBSCRIPTION -> {
                // Each bullet is written inline as a newline, a tab, a bullet character and four
                // spaces, the same pattern used for lists in the other branches. There is no
                // separate list structure; the bullets exist only as characters inside the string.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Бюджет на подписку на следующий год закладывается в сентябре текущего года, именно в это время определяется, какие издания будут поступать в ваше подразделение.\n" +
                                                "Чтобы заказать дополнительное (не запланированное заранее) издание в середине года, необходимо обратиться к Петру Петрову (начальнику канцелярии) с вопросом о подписке на интересующие газеты и журналы.\n" +
                                                "Если канцелярия согласует дополнительную периодику, то организует подписку, начиная со следующего полугодия.\n" +
                                                "По вопросам, связанным с дополнительным бюджетом, необходимо обратиться в Управление контроля бюджета с просьбой выделить средства на дополнительную подписку.\n" +
                                                "Подписка на периодические издания проводится на регулярной основе 2 раза в год, за исключением изданий с установленным сроком подписки 12 месяцев:\n" +
                                                "\t•    в марте текущего года подписка осуществляется на второе полугодие текущего года;\n" +
                                                "\t•    в августе текущего года подписка осуществляется на первое полугодие следующего календарного года;\n" +
                                                "\t•    подписка на издания с установленным сроком 12 месяцев осуществляется в ближайший из вышеуказанных месяцев."
                                )
                               ),
                        type = type
                                            )
            }
            // Produces three blocks: a TEXT, a BUTTON_SHOW for a sample PDF, then a second TEXT.
            // The second TEXT calls activity.getString once and places the result between
            // guillemets. The service name shown there therefore follows the
            // hr_send_documents_full resource as resolved for the Activity's current
            // configuration, such as its locale.
            UsefulInfoDetailsType.ILLNESS -> {
                // Neither TEXT block in this branch has answersNumbers. The four other branches
                // that splice in the same resource also copy the sentence containing it into
                // answersNumbers; this branch does not. It therefore makes a single getString
                // call, where the others make two.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Если вы заболели, рекомендуем вам как можно скорее обратиться к врачу.\n" +
                                                "Возьмите с собой для примера образец заполненного листка нетрудоспособности – это поможет представителям медицинского учреждения заполнить ваш документ корректно."
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Правила оформления и образец",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Правила оформления и образец листка нетрудоспособности.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "В свой первый рабочий день для оплаты больничного вам необходимо предоставить скан/фото листка нетрудоспособности либо ввести номер электронного листка нетрудоспособности. для проверки на правильность заполнения. Для этого нужно зайти в личный кабинет, вкладка «" +
                                                activity.getString(R.string.hr_send_documents_full) +
                                                "», выбрать в меню «больничный лист» и приложить фото/скан документа либо указать номер электронного больничного листка.\n\n" +
                                                "Выздоравливайте и берегите себя!\n" +
                                                "Рассчитать сумму пособия вам поможет калькулятор на сайте ФСС - http://portal.fss.ru/fss/sicklist/guest"
                                )
                               ),
                        type = type
                                            )
            }
            // Produces four blocks alternating TEXT, BUTTON_SHOW, TEXT, BUTTON_SHOW, and both
            // buttons point at PDFs. The first TEXT lists two phrases. The first phrase, the
            // benefit name in lower case, occurs in the text more than once. One sentence starts
            // with the same words capitalised, and under exact, case-sensitive matching that
            // capitalised form is not an occurrence.
            UsefulInfoDetailsType.PREGNANCY_VACATION -> {
                // The third block calls getString twice: once while building text and once while
                // building its single answersNumbers entry. Both build the opening sentence from
                // identical pieces, so the entry is a verbatim prefix of text, ending at
                // "инструкции.", for as long as the two concatenations are kept the same. The
                // second button's fileName contains two consecutive spaces, and findUrl compares
                // names exactly, so any lookup of that name has to keep both spaces.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Отпуск по беременности и родам предоставляется женщинам по их заявлению на основании выданного в медицинском учреждении листка нетрудоспособности с выплатой пособия по государственному социальному страхованию.\n" +
                                                "Отпуск по беременности и родам исчисляется суммарно и предоставляется женщине полностью независимо от числа дней, фактически использованных до родов.\n\n" +
                                                "Право на пособие по беременности и родам имеют:\n" +
                                                "\t•    женщины, подлежащие обязательному социальному страхованию на случай временной нетрудоспособности и в связи с материнством;\n" +
                                                "\t•    женщины, уволенные в связи с прекращением деятельности их работодателя в течение 12 месяцев, предшествовавших дню признания их безработными;\n" +
                                                "\t•    женщины, обучающиеся по очной форме обучения в образовательных учреждениях начального профессионального, среднего профессионального и высшего профессионального образования и учреждениях послевузовского профессионального образования;\n" +
                                                "\t•    женщины, проходящие военную службу по контракту, службу в органах внутренних дел, в Государственной противопожарной службе, в учреждениях и органах уголовно-исполнительной системы, в органах по контролю за оборотом наркотических средств и психотропных веществ, в таможенных органах;\n" +
                                                "\t•    упомянутые категории женщин при усыновлении ими ребенка (детей).\n\n" +
                                                "Пособие по беременности и родам выплачивается за период отпуска по беременности и родам продолжительностью 140, 156 (140 + доп. 16) и 194 дня:\n" +
                                                "\t•    до родов - 70 дней (при многоплодной беременности - 84);\n" +
                                                "\t•    после родов - 70 дней (в случае осложненных родов - 86, при рождении двух или более детей - 110);\n" +
                                                "\t•    при осложнениях во время родов выдается дополнительный лист по беременности и родам на 16 календарных дней.\n\n" +
                                                "При добровольном отказе от оформления отпуска по беременности и родам пособие не выплачивается.\n" +
                                                "При усыновлении ребенка (детей) в возрасте до 3-х месяцев пособие по беременности и родам выплачивается за период со дня его усыновления и до истечения 70 календарных дней со дня рождения ребенка (детей). При одновременном усыновлении двух и более детей срок увеличивается до 110 дней.\n" +
                                                "Пособие назначается, если обращение за ними последовало не позднее 6-ти месяцев со дня окончания отпуска по беременности и родам.\n\n" +
                                                "Чтобы рассчитать сумму пособия, нужно умножить количество дней отпуска по беременности на средний дневной заработок.\n" +
                                                "Средний дневной заработок = выплаты за расчетный период/количество дней в расчетном периоде\n" +
                                                "Расчетный период - два календарных года, предшествующие декрету.\n" +
                                                "Количество дней за два года расчетного периода – 730 или 731. Из него нужно вычесть дни, когда сотрудница болела, была в отпуске по беременности или в отпуске по уходу за ребенком.\n" +
                                                "В расчет принимаются только те выплаты, с которых начислены взносы на обязательное страхование. Величина выплат за каждый год расчетного периода не должна превышать предельную базу по взносам на обязательное страхование того же года.\n" +
                                                "При этом средний дневной заработок ограничен минимальной и максимальной величиной\n\n" +
                                                "Право на получение единовременного пособия при постановке на учет до 12 недель имеют женщины, вставшие на учет в медицинских учреждениях в ранние сроки беременности, то есть до 12 недель. Оно выплачивается в дополнение к пособию по беременности и родам.\n\n" +
                                                "Необходимые документы:\n" +
                                                "\t1.    Заявление на оплату отпуска по беременности и родам.\n" +
                                                "\t2.    Больничный листок. Возьмите с собой для примера образец заполненного листка нетрудоспособности по беременности и родам – это поможет представителям медицинского учреждения заполнить ваш документ корректно.\n" +
                                                "\t3.    Справка о постановке на учет на ранних сроках (при наличии).",
                                        answersNumbers = arrayListOf(
                                                "пособие по беременности и родам",
                                                "единовременного пособия при постановке на учет до 12 недель"
                                                                    )
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Правила оформления и образец",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Правила оформления и образец  листка нетрудоспособности по беременности и родам.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Для оформления отпуска по беременности и родам и выплаты пособия нужно зайти в Личный кабинет в сервис «" +
                                                activity.getString(R.string.hr_send_documents_full) +
                                                "», выбрать в списке «Больничный по беременности и родам» и следовать инструкции.\n\n" +
                                                "Оплата отпуска по беременности и родам и выплата пособия осуществляется на основании предоставленного и правильно оформленного листка нетрудоспособности и заявления, а также Приказа, который предоставляется вашим куратором после подтверждения, что документы  оформлены корректно. В случае, если вы оформили электронный листок нетрудоспособности, пожалуйста, обратитесь к вашему консультанту по кадровым вопросам.\n\n" +
                                                "Рассчитать сумму пособия вам поможет калькулятор на сайте ФСС - http://portal.fss.ru/fss/sicklist/guest",
                                        answersNumbers = arrayListOf(
                                                "Для оформления отпуска по беременности и родам и выплаты пособия нужно зайти в Личный кабинет в сервис «" +
                                                        activity.getString(R.string.hr_send_documents_full) +
                                                        "», выбрать в списке «Больничный по беременности и родам» и следовать инструкции."
                                                                    )
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление на отпуск",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявление на отпуск по БиР.pdf",
                                        fileType = "application/pdf"
                                )
                               ),
                        type = type
                                            )
            }
            // Produces six blocks: a TEXT listing the required documents, four BUTTON_SHOW PDFs in
            // a row, and a closing TEXT. This branch has the most buttons of any branch. Each
            // button's label is shorter than its fileName, so changing what a button shows and
            // changing which file it names are separate edits.
            UsefulInfoDetailsType.ONE_TIME_MEETING -> {
                // The document list uses two indent levels: numbered items start with one tab, and
                // their sub-cases start with two tabs before the bullet. The closing TEXT splices
                // getString into both text and a one-sentence answersNumbers entry. That entry is
                // the text's first sentence up to and including its period, so it is a prefix of
                // that text.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Право на единовременное пособие при рождении ребенка имеет один из родителей или лицо, его заменяющее.\n" +
                                                "При рождении двух и более детей пособие выплачивается на каждого ребенка.\n" +
                                                "При рождении мертвого ребенка пособие работодателем не выплачивается.\n" +
                                                "Пособие выплачивается работодателем по месту работы одного из родителей или лица, его заменяющего. Это распространяется и на случаи, когда работает только один из родителей или лицо, его заменяющее.\n\n" +
                                                "Необходимые документы:\n" +
                                                "\t1.    Заявление (написано собственноручно).\n" +
                                                "\t2.    Копия паспорта (1 лист с фото и разворот с пропиской).\n" +
                                                "\t3.    Справка о рождении ребенка (оригинал), выданная органами ЗАГС (если ребенок родился за пределами РФ - другие документы, подтверждающие факт его рождения).\n" +
                                                "\t4.    Копия свидетельства о рождении ребенка.\n" +
                                                "\t5.    Справка с места работы другого родителя о том, что пособие ему (ей) не назначалось (если другой родитель не работает - справку из органов соцзащиты (справка не нужна, если родители в разводе);\n" +
                                                "\t\t•    если второй родитель не работает, то заявление и  копию трудовой книжки второго родителя, либо заявление о причинах невозможности предоставить копию трудовой книжки + оригинал справки из органов социальной защиты, что данное лицо не зарегистрировано в Фонде социального страхования (ФСС) в качестве получателя пособия и данное пособие не получает (в справке должно быть указано ФИО и дата рождения ребенка);\n" +
                                                "\t\t•    если второй родитель работает индивидуальным предпринимателем (ИП), то копию свидетельства из налоговых органов о регистрации в качестве ИП + заявление от ИП, что договор о добровольном страховании с ФСС не заключался + справка из ФСС, что договор о добровольном страховании с ФСС не заключался (в справке должно быть указано ФИО и дата рождения ребенка);\n" +
                                                "\t\t•    если другой родитель учится, необходима справка с места учебы о неполучении единовременного пособия в связи с рождением ребенка (в справке должно быть указано ФИО и дата рождения ребенка) и органов социальной защиты о неполучении единовременного пособия при рождении ребенка (в справке должно быть указано ФИО и дата рождения ребенка).\n" +
                                                "\t6.    Если вы находитесь в разводе - свидетельство о расторжении брака, а также документ, подтверждающий совместное проживание с ребенком."
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление на единовременное пособие",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявлениена выплату ЕП.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Справка с места работы",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Справка ЕП.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление ЕП с ТК",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявление ЕП с трудовой книжкой.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление ЕП без ТК",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявление ЕП без трудовой книжки.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Для оформления единовременного пособия при рождении ребенка нужно зайти в Личный кабинет в сервис «" +
                                                activity.getString(R.string.hr_send_documents_full) +
                                                "», выбрать в списке «Единовременное пособие при рождении» и следовать инструкции.\n\n" +
                                                "Выплата единовременного пособия осуществляется на основании предоставленного комплекта документов после подтверждения корректного оформления комплекта документов.\n\n" +
                                                "При установлении субъектами РФ дополнительных региональных единовременных пособий при рождении ребенка они выплачиваются дополнительно. При оформлении любых региональных выплат обращаться с документами нужно в местное отделение социальной защиты населения.",
                                        answersNumbers = arrayListOf(
                                                "Для оформления единовременного пособия при рождении ребенка нужно зайти в Личный кабинет в сервис «" +
                                                        activity.getString(R.string.hr_send_documents_full) +
                                                        "», выбрать в списке «Единовременное пособие при рождении» и следовать инструкции."
                                                                    )
                                )
                               ),
                        type = type
                                            )
            }
            // Produces four blocks: one long TEXT followed by three BUTTON_SHOW PDFs, so all the
            // explanation comes before the buttons. Unlike PREGNANCY_VACATION and
            // ONE_TIME_MEETING, the resource string is spliced into the middle of the long text
            // rather than at the start of a separate closing block.
            UsefulInfoDetailsType.CHILD_CARE_VACATION -> {
                // The single answersNumbers entry is the sentence from the middle of the text that
                // contains the resource string, rebuilt with its own getString call. It begins
                // right after a blank line, so it is a substring of text but not a prefix of it.
                // In this text the numbered document items have no leading tab, while the bullets
                // under item 2 do.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Отпуск по уходу за ребенком до достижения им возраста 3-х лет положен его матери, отцу, деду, бабушке, другим родственникам, опекунам, другим лицам, воспитывающим ребенка без матери.\n" +
                                                "Возможность предоставления такого отпуска не зависит от степени родства и совместного проживания с родителями (родителем) этого ребенка.\n\n" +
                                                "Дату начала отпуска работник определяет сам. Как правило, это первый день после отпуска по беременности и родам. При этом такой отпуск может быть использован в любой момент до достижения ребенком возраста трех лет.\n\n" +
                                                "Ежемесячное пособие по уходу за ребенком выплачивается застрахованным лицам (матери, отцу, деду, бабушке, другим родственникам, опекунам, другим лицам, воспитывающим ребенка без матери), которые фактически осуществляют уход за ребенком и находятся в отпуске по уходу за ним со дня предоставления такого отпуска и до достижения ребенком возраста полутора лет.\n\n" +
                                                "Если за ребенком ухаживает несколько лиц (например, мама и бабушка), то пособие выплачивается только одному из них.\n\n" +
                                                "Пособие выплачивается сотруднику по месту его работы. Если на момент наступления отпуска по уходу за ребенком сотрудник имеет нескольких работодателей, пособие по уходу за ребенком выплачивается ему по его выбору либо по основному месту работы, либо по совместительству.\n" +
                                                "Пособие выплачивается, даже если работник во время отпуска по уходу за ребенком работает на условиях неполного рабочего времени или на дому.\n\n" +
                                                "Матери, имеющие право на пособие по беременности и родам, в период после родов вправе со дня рождения ребенка получать либо пособие по беременности и родам, либо ежемесячное пособие по уходу за ребенком с зачетом ранее выплаченного пособия по беременности и родам в случае, если размер ежемесячного пособия по уходу за ребенком выше, чем размер пособия по беременности и родам.\n\n" +
                                                "Необходимые документы:\n" +
                                                "1.    Копия свидетельства о рождении (усыновлении) ребенка (если не первый ребенок, то свидетельства о рождении других детей, если были умершие дети, то свидетельство о смерти);\n" +
                                                "2.    Оригинал справки:\n" +
                                                "\t•    с места работы второго родителя о том, что отпуск по уходу за ребенком не предоставлялся и пособие ему не начислялось:\n" +
                                                "\t•    если второй родитель не работает, копию трудовой книжки второго родителя, либо заявление о причинах невозможности предоставить копию трудовой книжки + оригинал справки из органов социальной защиты, что данное лицо не зарегистрировано в Фонде социального страхования (ФСС) в качестве получателя пособия и данное пособие не получает;\n" +
                                                "\t•    если второй родитель работал индивидуальным предпринимателем (ИП), то копию свидетельства из налоговых органов о регистрации в качестве ИП + заявление от ИП, что договор о добровольном страховании с ФСС не заключался + справка из ФСС, что договор о добровольном страховании с ФСС не заключался;\n" +
                                                "3.    Другие документы (например, если у детей разные отцы, в свидетельствах о рождении детей у мамы разные фамилии, нужны свидетельство о расторжении брака с первым мужем и свидетельство о заключении брака со вторым мужем).\n\n" +
                                                "Для оформления отпуска по уходу за ребенком до 3-х лет и выплаты пособия по уходу за ребенком до 1,5 лет нужно зайти в Личный кабинет в сервис «" +
                                                activity.getString(R.string.hr_send_documents_full) +
                                                "», выбрать в списке «Отпуск по уходу за ребенком» и следовать инструкции.\n\n" +
                                                "Оформление отпуска по уходу за ребенком до 3-х лет и выплата пособия по уходу за ребенком до 1,5 лет осуществляется на основании предоставленного и правильно оформленного пакета документов, заявления, а также Приказа, который предоставляется вашим куратором после подтверждения, что документы  оформлены корректно.\n\n" +
                                                "Рассчитать сумму пособия вам поможет калькулятор на сайте ФСС - http://portal.fss.ru/fss/sicklist/guest",
                                        answersNumbers = arrayListOf(
                                                "Для оформления отпуска по уходу за ребенком до 3-х лет и выплаты пособия по уходу за ребенком до 1,5 лет нужно зайти в Личный кабинет в сервис «" +
                                                        activity.getString(R.string.hr_send_documents_full) +
                                                        "», выбрать в списке «Отпуск по уходу за ребенком» и следовать инструкции."
                                                                    )
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Справка по уходу за ребенком",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Справка по уходу за ребенком 1,5 лет.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление на отпуск и выплату",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявление на отпуск и выплату до 1,5 лет.pdf",
                                        fileType = "application/pdf"
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление от супруга без ТК",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявление от супруга отпуск без трудовой книжки.pdf",
                                        fileType = "application/pdf"
                                )
                               ),
                        type = type
                                            )
            }
            // Produces two blocks: a TEXT and one BUTTON_SHOW PDF. The text's numbered document
            // list is tab-indented. Its one answersNumbers entry is the sentence that names the
            // resource-based service, produced by a second getString call.
            UsefulInfoDetailsType.MONTHLY_BENEFITS -> {
                // The entry is concatenated from the same three pieces as the matching part of
                // text: the literal before the guillemet, the resource string, and the literal
                // ending "и следовать инструкции.". It stays a substring only while those pieces
                // stay identical; a one-character change, such as a comma added on one side only,
                // breaks the match. It begins after a blank line, so it sits in the middle of
                // text.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Ежемесячные компенсационные выплаты назначаются и выплачиваются находящимся в отпуске по уходу за ребенком до достижения им возраста 3-х лет матерям (отцу, усыновителю, опекуну, бабушке, дедушке, другому родственнику, фактически осуществляющему уход за ребенком), состоящим в трудовых отношениях на условиях найма с организациями, независимо от их организационно-правовых форм.\n" +
                                                "Необходимые документы:\n" +
                                                "\t1.    Заявление о назначении ежемесячных компенсационных выплат  (написано собственноручно).\n" +
                                                "\t2.    Копия свидетельства о рождении ребенка.\n" +
                                                "\t3.    Копию приказа на отпуск по уходу за ребенком до 3-х лет.\n\n" +
                                                "Для оформления ежемесячного пособия на ребенка нужно зайти в Личный кабинет в сервис «" +
                                                activity.getString(R.string.hr_send_documents_full) +
                                                "», выбрать в списке «Иное», приложить скан/фото документов и следовать инструкции.\n\n" +
                                                "Выплата пособия осуществляется на основании предоставленного комплекта документов после подтверждения, что документы  оформлены корректно.",
                                        answersNumbers = arrayListOf(
                                                "Для оформления ежемесячного пособия на ребенка нужно зайти в Личный кабинет в сервис «" +
                                                        activity.getString(R.string.hr_send_documents_full) +
                                                        "», выбрать в списке «Иное», приложить скан/фото документов и следовать инструкции."
                                                                    )
                                )
                                ,
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.BUTTON_SHOW,
                                        text = "Заявление на выплату пособия",
                                        answersNumbers = arrayListOf(),
                                        fileName = "Заявление на выплату пособия до 3 лет.pdf",
                                        fileType = "application/pdf"
                                )
                               ),
                        type = type
                                            )
            }
            // Produces one TEXT block of three sentences with no answersNumbers, no file and no
            // resource lookup. This branch returns the same content for any Activity.
            UsefulInfoDetailsType.ONE_TIME_FAMILY_BENEFIT -> {
                // The three sentences are separated by plain newlines and, unlike most texts in
                // this object, contain no tab or bullet formatting.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Право на единовременное пособие при передаче ребенка на воспитание в семью (усыновлении, установлении опеки (попечительства), передаче на воспитание в приемную семью детей, оставшихся без попечения родителей) имеет один из усыновителей, опекунов (попечителей), приемных родителей.\n" +
                                                "В случае передачи на воспитание в семью двух и более детей пособие выплачивается на каждого ребенка.\n" +
                                                "Пособие назначается и выплачивается по месту жительства одного из усыновителей (опекунов (попечителей), приемных родителей) органом, уполномоченным производить назначение и выплату единовременного пособия при передаче ребенка на воспитание в семью в соответствии с законодательством субъекта Российской Федерации."
                                )
                               ),
                        type = type
                                            )
            }
            // Produces one TEXT block with no answersNumbers and no file. The only input this
            // branch uses is the requested type, which is passed back through type = type.
            UsefulInfoDetailsType.MATERNITY_CAPITAL -> {
                // The text is one long run of + concatenations of constant literals. Paragraphs
                // are separated by a blank line, made of two newline characters. List items are
                // prefixed by a tab and either a hyphen or a numbered marker with a closing
                // parenthesis, so all structure lives inside the single string.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Материнский капитал - это одна из мер государственной поддержки, направленных на увеличение рождаемости.\n\n" +
                                                "Право на дополнительные меры государственной поддержки возникает при рождении (усыновлении) ребенка (детей), имеющего гражданство Российской Федерации, у следующих граждан Российской Федерации независимо от места их жительства:\n" +
                                                "\t1) женщин, родивших (усыновивших) второго ребенка начиная с 1 января 2007 года;\n" +
                                                "\t2) женщин, родивших (усыновивших) третьего ребенка или последующих детей начиная с 1 января 2007 года, если ранее они не воспользовались правом на дополнительные меры государственной поддержки;\n" +
                                                "\t3) мужчин, являющихся единственными усыновителями второго, третьего ребенка или последующих детей, ранее не воспользовавшихся правом на дополнительные меры государственной поддержки, если решение суда об усыновлении вступило в законную силу начиная с 1 января 2007 года.\n\n" +
                                                "Материнский капитал можно использовать исключительно на следующие цели:\n" +
                                                "\t- улучшение жилищных условий на территории РФ;\n" +
                                                "\t- получение образования ребенком (детьми);\n" +
                                                "\t- формирование накопительной пенсии;\n" +
                                                "\t- приобретение товаров и услуг, предназначенных для социальной адаптации и интеграции в общество детей-инвалидов;\n" +
                                                "\t- получение ежемесячной выплаты в связи с рождением (усыновлением) начиная с 01.01.2018 второго ребенка.\n\n" +
                                                "Как правило, начать использовать материнский капитал можно не ранее чем через три года со дня рождения (усыновления) второго, третьего ребенка или последующих детей.\n" +
                                                "В отдельных случаях воспользоваться им можно непосредственно после его рождения (усыновления). Например, в случае направления средств материнского капитала на уплату первоначального взноса и (или) погашение основного долга и уплату процентов по кредитам (займам), взятым на приобретение и строительство жилья, а также на получение ежемесячной выплаты в связи с рождением (усыновлением) второго ребенка.\n" +
                                                "Других ограничений по срокам использования материнского капитала нет. Владелец сертификата может использовать его в любое время по своему усмотрению. Вместе с тем возможность получить материнский капитал ограничена по времени - второй ребенок должен родиться (или быть усыновленным) не позднее 31.12.2021.\n" +
                                                "Материнский капитал можно расходовать одновременно на несколько целей. Например, часть средств разрешено потратить на улучшение жилищных условий, а часть на получение образования ребенком.\n\n" +
                                                "Для распоряжения материнским капиталом в территориальный орган ПФР представляются следующие документы:\n" +
                                                "\t- письменное заявление о распоряжении материнским капиталом;\n" +
                                                "\t- документы, удостоверяющие личность, место жительства (пребывания) владельца сертификата или представителя владельца сертификата и документ, подтверждающий его полномочия;\n" +
                                                "\t- при необходимости: документы, удостоверяющие личность супруга владельца сертификата, документы, подтверждающие родственные отношения членов семьи владельца сертификата (в частности, свидетельство о браке), а также разрешение органа опеки и попечительства о расходовании средств материнского капитала по выбранным направлениям, если заявление о распоряжении подается опекунами (попечителями) или приемными родителями несовершеннолетних детей, документы, подтверждающие приобретение несовершеннолетним ребенком (детьми) полной дееспособности, если заявление подается несовершеннолетним ребенком (детьми).\n" +
                                                "При обращении с заявлением о распоряжении материнским капиталом рекомендуем также иметь при себе свидетельства о рождении детей.\n" +
                                                "Помимо вышеуказанных документов в зависимости от выбранного направления расходования средств потребуются документы, подтверждающие цели использования материнского капитала.\n" +
                                                "Заявление о распоряжении может быть представлено/направлено в территориальный орган ПФР:\n" +
                                                "\t- лично либо через представителя (по месту жительства/пребывания либо фактического проживания);\n" +
                                                "\t- по почте;\n" +
                                                "\t- через МФЦ;\n" +
                                                "\t- в форме электронного документа.\n" +
                                                "Заявление о распоряжении территориальные органы ПФР рассматривают в месячный срок с даты приема заявления со всеми необходимыми документами. По результатам рассмотрения выносится решение об удовлетворении либо об отказе в удовлетворении заявления, о чем вы будете уведомлены в течение пяти дней с момента вынесения решения. При положительном решении деньги должны быть перечислены на выбранную цель в течение 10 рабочих дней со дня принятия решения об удовлетворении заявления.\n\n" +
                                                "Также стоит напомнить, что возможность вступления в программу материнского капитала продлена до 31 декабря 2021 года. То есть для получения права на материнский капитал необходимо, чтобы ребенок, который дает право на сертификат, родился или был усыновлен до 31 декабря 2021 года. При этом само получение сертификата и распоряжение его средствами временем не ограничены.\n" +
                                                "Наряду с материнским капиталом, выплачиваемым на основании федерального закона, в некоторых регионах действуют программы по выплате регионального материнского (семейного) ка"
                                )
                               ),
                        type = type
                                            )
            }
            // This is the shortest branch: one single-sentence TEXT block and nothing else.
            UsefulInfoDetailsType.BENEFITS_HELP -> {
                // With no BUTTON_SHOW block and no answersNumbers, the view model returned for
                // this type holds only that sentence, in a one-element list, plus the type.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Ознакомиться с размерами пособий вы можете на официальном сайте Фонда социального страхования по ссылке http://fss.ru/ru/consultation/6806/index.shtml"
                                )
                               ),
                        type = type
                                            )
            }
            // Produces one TEXT block with four step markers in answersNumbers. There are no
            // buttons and no resource lookup, so activity plays no part in this result.
            UsefulInfoDetailsType.DISSMISAL -> {
                // The markers are step 1 to step 4, each with its trailing period and each
                // occurring exactly once in the text. The opening sentence and the closing line
                // are not steps and have no entry. If a step is added to the text, it is listed
                // here only if a matching entry is also added to answersNumbers.
                UsefulInfoDetailsViewModel(
                        arrayListOf(
                                UsefulInfoDetailsBlock(
                                        type = UsefulInfoDetailsBlockType.TEXT,
                                        text = "Если вы хотите уволиться из Банка, пожалуйста, заблаговременно свяжитесь с непосредственным руководителем вашего структурного подразделения/Директор РП/Директор Дирекции.\n" +
                                                "Шаг 1. После разговора с руководителем свяжитесь с куратором в кадровом администрировании для оформления заявления\n" +
                                                "Шаг 2. Подпишите соответствующее заявление у своего руководителя\n" +
                                                "Шаг 3. Отнесите/отправьте заявление в кадровое администрирование и получите обходной лист (за две недели, а находясь на испытательном сроке - за 3 дня)\n" +
                                                "Шаг 4. В день увольнения с подписанным обходным листом получите трудовую книжку\n" +
                                                "Расчет производится в день увольнения.",
                                        answersNumbers = arrayListOf(
                                                "Шаг 1.",
                                                "Шаг 2.",
                                                "Шаг 3.",
                                                "Шаг 4."
                                                                    )
                                )
                               ),
                        type = type
                                            )
            }
        }
    }

}
